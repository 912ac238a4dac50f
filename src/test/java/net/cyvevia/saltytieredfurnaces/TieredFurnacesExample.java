package net.cyvevia.saltytieredfurnaces;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;
import net.cyvevia.saltytieredfurnaces.item.ModCreativeModeTabs;
import net.cyvevia.saltytieredfurnaces.item.ModItems;

/**
 * Does the game's part through the stand-in: loads the mod on the client, lists the creative tab,
 * and smelts two raw items in each furnace tier, printing the ticks an item took.
 */
public class TieredFurnacesExample {
    public static void main(String[] args) throws Exception {
        new Minecraft(new User(args.length > 0 ? args[0] : "Dev"));
        ModLoader.load(Dist.CLIENT, TieredFurnaces.class, TieredFurnacesClient.class);

        CreativeModeTab tab = ModCreativeModeTabs.TIERED_FURNACES_TAB.get();
        System.out.println("Creative tab: " + tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems()) {
            System.out.println("  " + ModItems.ITEMS.getEntries().stream()
                    .filter(item -> item.get() == stack.getItem()).findFirst().orElseThrow().getId());
        }

        Item raw = new Item(new Item.Properties());
        Item ingot = new Item(new Item.Properties());
        Item coal = new Item(new Item.Properties());
        ServerLevel level = new ServerLevel();
        level.addRecipe(RecipeType.SMELTING, raw, new ItemStack(ingot), 200);
        level.addFuel(coal, 1600);
        int x = 0;
        for (DeferredHolder<Block, ? extends Block> block : ModBlocks.BLOCKS.getEntries()) {
            BlockPos pos = new BlockPos(x++, 0, 0);
            level.setBlock(pos, block.get().defaultBlockState());
            AbstractFurnaceBlockEntity furnace = (AbstractFurnaceBlockEntity) level.getBlockEntity(pos);
            furnace.setItem(0, new ItemStack(raw, 2));
            furnace.setItem(1, new ItemStack(coal));
            StringBuilder line = new StringBuilder(block.getId() + ":");
            for (int smelted = 1; smelted <= 2; smelted++) {
                int ticks = 0;
                while (furnace.getItem(2).getCount() < smelted) {
                    level.tick();
                    ticks++;
                }
                line.append(' ').append(ticks);
            }
            System.out.println(line + " ticks an item");
        }
    }
}
