/*
 * JUnit tests that load the mod once as a client, keeping its container, and then drive its blocks
 * through small ServerLevel setups. level builds a level with one smelting recipe for RAW and one
 * fuel, place puts a furnace at POS, fills it and ticks it, and ticksUntilSmelted counts ticks
 * until the result slot reaches a target count. Together these pin registration, the tab, per-tier
 * smelt times, lighting, menus, drops, saving and each block's resource files.
 */
package net.cyvevia.saltytieredfurnaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;
import net.cyvevia.saltytieredfurnaces.block.entity.ModBlockEntities;
import net.cyvevia.saltytieredfurnaces.item.ModCreativeModeTabs;
import net.cyvevia.saltytieredfurnaces.item.ModItems;

class TieredFurnacesTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * RAW and COAL are plain items made once; each test's level gives them their recipe and burn
     * time, so the same items can smelt at different speeds.
     */
    private static final Item RAW = new Item(new Item.Properties());
    private static final Item COAL = new Item(new Item.Properties());
    /**
     * Kept from loadTheMod so that clientSetupLogsTheUsersName can post to the mod's own event
     * bus.
     */
    private static ModContainer mod;

    @BeforeAll
    static void loadTheMod() throws ReflectiveOperationException {
        new Minecraft(new User("Dev"));
        mod = ModLoader.load(Dist.CLIENT, TieredFurnaces.class, TieredFurnacesClient.class);
    }

    /**
     * cookingTime is the recipe's ticks per item and burnTicks how long one COAL burns; the output
     * is a fresh Item, so tests only ever check its count.
     */
    private static ServerLevel level(int cookingTime, int burnTicks) {
        ServerLevel level = new ServerLevel();
        level.addRecipe(RecipeType.SMELTING, RAW, new ItemStack(new Item(new Item.Properties())), cookingTime);
        level.addFuel(COAL, burnTicks);
        return level;
    }

    /** Sets the furnace at POS with the raw items and, when there are any, one fuel, then ticks. */
    private static AbstractFurnaceBlockEntity place(Level level, Supplier<? extends Block> block, int raw, int ticks) {
        level.setBlock(POS, block.get().defaultBlockState());
        // The cast assumes the entity at POS is a furnace entity; slot 0 takes the input and slot
        // 1 the fuel.
        AbstractFurnaceBlockEntity furnace = (AbstractFurnaceBlockEntity) level.getBlockEntity(POS);
        // With raw 0 the furnace stays empty and unfuelled, as the save and empty-furnace tests
        // need.
        if (raw > 0) {
            furnace.setItem(0, new ItemStack(RAW, raw));
            furnace.setItem(1, new ItemStack(COAL));
        }
        // A positive ticks needs a ServerLevel, or the cast throws; with 0 the timing is left to
        // ticksUntilSmelted.
        for (int i = 0; i < ticks; i++) {
            ((ServerLevel) level).tick();
        }
        return furnace;
    }

    private static int ticksUntilSmelted(ServerLevel level, AbstractFurnaceBlockEntity furnace, int results) {
        int ticks = 0;
        // results is a target total in slot 2, not a count of new items; the 1000-tick cap keeps a
        // furnace that never smelts from hanging, and a capped run returns 1000.
        for (; furnace.getItem(2).getCount() < results && ticks < 1000; ticks++) {
            level.tick();
        }
        return ticks;
    }

    @Test
    void loadingRegistersEachBlockWithItsItemAndItsOwnBlockEntityType() {
        assertEquals(8, ModBlocks.BLOCKS.getEntries().size());
        assertEquals(8, ModItems.ITEMS.getEntries().size());
        assertEquals(8, ModBlockEntities.BLOCK_ENTITIES.getEntries().size());
        for (var block : ModBlocks.BLOCKS.getEntries()) {
            assertEquals("saltytieredfurnaces", block.getId().getNamespace());
            var item = ModItems.ITEMS.getEntries().stream().filter(i -> i.getId().equals(block.getId())).findFirst();
            assertSame(block.get(), ((BlockItem) item.orElseThrow().get()).getBlock());
            for (var type : ModBlockEntities.BLOCK_ENTITIES.getEntries()) {
                // A type must be valid for a block exactly when its path is the block's path plus
                // _be, so a type with path iron_furnace_be accepts iron_furnace only.
                assertEquals(type.getId().getPath().equals(block.getId().getPath() + "_be"),
                        type.get().isValid(block.get().defaultBlockState()), type.getId() + " on " + block.getId());
            }
        }
    }

    @Test
    void creativeTabListsCopperToNetheriteUnderTheIronIcon() {
        var tab = ModCreativeModeTabs.TIERED_FURNACES_TAB.get();
        assertEquals("Furnaces Levels", tab.getDisplayName().getString());
        assertSame(ModItems.IRON_FURNACE.get(), tab.getIconItem().getItem());
        // Seven of the eight items, in this order; orangue_furnace is registered but not listed in
        // the tab.
        assertEquals(List.of(ModItems.COPPER_FURNACE.get(), ModItems.IRON_FURNACE.get(), ModItems.GOLD_FURNACE.get(),
                        ModItems.AMETHYST_FURNACE.get(), ModItems.DIAMOND_FURNACE.get(), ModItems.EMERALD_FURNACE.get(),
                        ModItems.NETHERITE_FURNACE.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void clientSetupLogsTheUsersName() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr is swapped for a buffer so the setup's log can be searched, and the finally
        // restores it even if posting throws.
        System.setErr(new PrintStream(log, true));
        try {
            // This Minecraft replaces the one from loadTheMod, so setup sees the user Steve, not
            // Dev.
            new Minecraft(new User("Steve"));
            mod.getEventBus().post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("MINECRAFT NAME >> Steve"), log.toString());
    }

    @ParameterizedTest
    @CsvSource({"copper_furnace, 160", "iron_furnace, 140", "gold_furnace, 110", "amethyst_furnace, 90",
            "diamond_furnace, 70", "emerald_furnace, 50", "netherite_furnace, 30", "orangue_furnace, 3"})
    void eachTierSmeltsAtItsPinnedTime(String id, int ticks) {
        // One coal's 1600 ticks outlast both items at every pinned time, e.g. 2 × 160 = 320 for
        // copper; both asserts expect the same count because ticksUntilSmelted restarts from 0 for
        // the second item.
        ServerLevel level = level(200, 1600);
        var block = ModBlocks.BLOCKS.getEntries().stream().filter(b -> b.getId().getPath().equals(id)).findFirst();
        AbstractFurnaceBlockEntity furnace = place(level, block.orElseThrow(), 2, 0);
        assertEquals(ticks, ticksUntilSmelted(level, furnace, 1));
        assertEquals(ticks, ticksUntilSmelted(level, furnace, 2));
    }

    @Test
    void aHundredTickRecipeAndAnEmptyFurnaceKeepTheirTotals() {
        ServerLevel level = level(100, 1600);
        // Iron takes 140 ticks on a 200-tick recipe but 100 here, so the time is not a fixed
        // 140/200 share, which would give 70.
        assertEquals(100, ticksUntilSmelted(level, place(level, ModBlocks.IRON_FURNACE, 1, 0), 1));
        Map<String, Integer> saved = new HashMap<>();
        // An empty iron furnace ticked once in a level with no recipe must save cooking_total_time
        // as 0.
        place(new ServerLevel(), ModBlocks.IRON_FURNACE, 0, 1).saveWithoutMetadata(saved::put);
        assertEquals(0, saved.get("cooking_total_time"));
    }

    @Test
    void aClientLevelGetsNoTicker() {
        Block iron = ModBlocks.IRON_FURNACE.get();
        // new Level(true) is a client level, so the result must be null even for the matching
        // IRON_FURNACE_BE type.
        assertNull(((AbstractFurnaceBlock) iron).getTicker(new Level(true), iron.defaultBlockState(), ModBlockEntities.IRON_FURNACE_BE.get()));
    }

    @Test
    void aBurningFurnaceIsLitAndGivesLightUntilItGoesOut() {
        // Fuel burns only 10 ticks: after one tick the block is lit with light 13, and after ten
        // more its light is 0.
        ServerLevel level = level(200, 10);
        place(level, ModBlocks.IRON_FURNACE, 2, 1);
        assertTrue(level.getBlockState(POS).getValue(AbstractFurnaceBlock.LIT));
        assertEquals(13, level.getBlockState(POS).getLightEmission());
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
        assertEquals(0, level.getBlockState(POS).getLightEmission());
    }

    @Test
    void rightClickOpensAFurnaceMenuNamedAfterTheFurnaceWithThePinnedProgress() {
        ServerLevel level = level(200, 1600);
        // The expected 0.5 matches 70 of iron's 140 pinned ticks, not 70 of the recipe's 200,
        // which would give 0.35.
        AbstractFurnaceBlockEntity furnace = place(level, ModBlocks.IRON_FURNACE, 1, 70);
        Player player = new Player("Alex");
        ((AbstractFurnaceBlock) ModBlocks.IRON_FURNACE.get()).useWithoutItem(level.getBlockState(POS), level, POS, player);
        assertEquals(0.5f, ((FurnaceMenu) player.containerMenu).getBurnProgress());
        assertEquals("Iron Furnace", furnace.getDisplayName().getString());
    }

    @Test
    void breakingDropsTheContentsOnTheServerOnly() {
        ServerLevel server = level(200, 1600);
        place(server, ModBlocks.IRON_FURNACE, 2, 0);
        server.removeBlock(POS);
        // Contents drop in slot order, input then fuel, and only on the server; the client level's
        // removeBlock drops nothing even with an item inside.
        assertEquals(List.of(RAW, COAL), server.getDroppedItems().stream().map(ItemStack::getItem).toList());
        Level client = new Level(true);
        client.setBlock(POS, ModBlocks.IRON_FURNACE.get().defaultBlockState());
        ((AbstractFurnaceBlockEntity) client.getBlockEntity(POS)).setItem(0, new ItemStack(RAW));
        client.removeBlock(POS);
        assertEquals(List.of(), client.getDroppedItems());
    }

    @Test
    void savingAndLoadingKeepsValueAndProgress() {
        Map<String, Integer> saved = new HashMap<>();
        place(level(200, 1600), ModBlocks.IRON_FURNACE, 1, 70).saveWithoutMetadata(saved::put);
        // A hand-set value of 7 must survive loading and resaving.
        saved.put("value", 7);
        AbstractFurnaceBlockEntity loaded = place(new ServerLevel(), ModBlocks.IRON_FURNACE, 0, 0);
        loaded.loadWithComponents(saved::getOrDefault);
        Map<String, Integer> resaved = new HashMap<>();
        loaded.saveWithoutMetadata(resaved::put);
        assertEquals(7, resaved.get("value"));
        // The new level has no recipe, so 0.5 progress shows that both cook times came back from
        // the saved map.
        assertEquals(0.5f, ((FurnaceMenu) loaded.createMenu(1, new Player("Alex").getInventory(), null)).getBurnProgress());
    }

    @Test
    void eachBlockHasItsBlockstateItemModelLootTableLangNameAndPickaxeTag() throws Exception {
        // Each block needs files named after its registry path, e.g. iron_furnace needs
        // blockstates/iron_furnace.json naming the model saltytieredfurnaces:block/iron_furnace.
        String lang = resource("assets/saltytieredfurnaces/lang/en_us.json");
        String pickaxe = resource("data/minecraft/tags/block/mineable/pickaxe.json");
        for (var block : ModBlocks.BLOCKS.getEntries()) {
            String id = block.getId().getPath();
            String model = "saltytieredfurnaces:block/" + id;
            assertTrue(resource("assets/saltytieredfurnaces/blockstates/" + id + ".json").contains(model), id);
            assertTrue(resource("assets/saltytieredfurnaces/items/" + id + ".json").contains(model), id);
            // The trailing quote makes the full id end there, so one id cannot pass by being the
            // prefix of a longer one.
            assertTrue(resource("data/saltytieredfurnaces/loot_table/blocks/" + id + ".json").contains(block.getId() + "\""), id);
            var furnace = ((AbstractFurnaceBlock) block.get()).newBlockEntity(POS, block.get().defaultBlockState());
            String name = ((AbstractFurnaceBlockEntity) furnace).getDisplayName().getString();
            // The lang entry must map block.saltytieredfurnaces.<path> to the exact name the
            // entity reports.
            assertTrue(lang.contains("\"block.saltytieredfurnaces." + id + "\": \"" + name + "\""), id);
            assertTrue(pickaxe.contains(block.getId() + "\""), id);
        }
    }

    private static String resource(String path) throws Exception {
        // getResourceAsStream gives null for a missing file, so a missing resource fails its test
        // with a NullPointerException rather than an assertion message.
        return new String(TieredFurnacesTest.class.getResourceAsStream("/" + path).readAllBytes());
    }
}
