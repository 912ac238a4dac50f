/*
 * After the mod loads on a client whose user name is the first argument, or Dev, one ServerLevel
 * with a 200-tick smelting recipe for raw and 1600-tick coal times every registered block in turn
 * at the same position.
 */
package net.cyvevia.saltytieredfurnaces;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;
import net.cyvevia.saltytieredfurnaces.item.ModCreativeModeTabs;
import net.cyvevia.saltytieredfurnaces.item.ModItems;

/**
 * Does the game's part through the stand-in: loads the mod on the client, lists the creative tab,
 * and smelts two raw items in each furnace, printing the ticks each took.
 */
public class TieredFurnacesExample {
    public static void main(String[] args) throws Exception {
        // Made before ModLoader.load so that a client instance with this user already exists while
        // the mod loads.
        new Minecraft(new User(args.length > 0 ? args[0] : "Dev"));
        ModLoader.load(Dist.CLIENT, TieredFurnaces.class, TieredFurnacesClient.class);

        System.out.println("Creative tab: " + ModCreativeModeTabs.TIERED_FURNACES_TAB.get().getDisplayName().getString());
        for (ItemStack stack : ModCreativeModeTabs.TIERED_FURNACES_TAB.get().getDisplayItems()) {
            // Each displayed stack is matched to its item registry entry by identity, so the tab's
            // items print as registry ids in tab order.
            ModItems.ITEMS.getEntries().stream().filter(item -> item.get() == stack.getItem())
                    .forEach(item -> System.out.println("  " + item.getId()));
        }

        Item raw = new Item(new Item.Properties());
        Item coal = new Item(new Item.Properties());
        ServerLevel level = new ServerLevel();
        level.addRecipe(RecipeType.SMELTING, raw, new ItemStack(new Item(new Item.Properties())), 200);
        level.addFuel(coal, 1600);
        BlockPos pos = new BlockPos(0, 64, 0);
        for (var block : ModBlocks.BLOCKS.getEntries()) {
            level.setBlock(pos, block.get().defaultBlockState());
            // Each new block replaces the last one at pos; the cast assumes its entity is a
            // furnace entity, with slot 0 for input, 1 for fuel and 2 for the result.
            AbstractFurnaceBlockEntity furnace = (AbstractFurnaceBlockEntity) level.getBlockEntity(pos);
            furnace.setItem(0, new ItemStack(raw, 2));
            furnace.setItem(1, new ItemStack(coal));
            StringBuilder line = new StringBuilder(block.getId() + ", ticks an item:");
            for (int smelted = 1; smelted <= 2; smelted++) {
                int ticks = 0;
                // ticks restarts for each item while the target count grows, so each number is
                // that item's own time, e.g. "160 160" for copper_furnace under the same setup the
                // test pins.
                for (; furnace.getItem(2).getCount() < smelted; ticks++) {
                    level.tick();
                }
                line.append(' ').append(ticks);
            }
            System.out.println(line);
        }
    }
}
