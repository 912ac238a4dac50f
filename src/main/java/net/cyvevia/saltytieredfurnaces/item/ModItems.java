/*
 * Declares a block item for each furnace block holder in ModBlocks, all in one deferred item
 * register for the saltytieredfurnaces namespace. The ModBlocks holders must exist when this class
 * initializes, since each call reads them, and no item is actually registered until register
 * attaches ITEMS to the mod event bus.
 */
package net.cyvevia.saltytieredfurnaces.item;

import net.minecraft.world.item.BlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("saltytieredfurnaces");

    /**
     * Each registerSimpleBlockItem call creates a plain BlockItem with default properties, reusing
     * the block's registry id as the item id.
     */
    public static DeferredItem<BlockItem> IRON_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.IRON_FURNACE);
    public static DeferredItem<BlockItem> COPPER_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.COPPER_FURNACE);
    public static DeferredItem<BlockItem> GOLD_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.GOLD_FURNACE);
    public static DeferredItem<BlockItem> DIAMOND_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.DIAMOND_FURNACE);
    public static DeferredItem<BlockItem> EMERALD_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.EMERALD_FURNACE);
    public static DeferredItem<BlockItem> NETHERITE_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.NETHERITE_FURNACE);
    public static DeferredItem<BlockItem> AMETHYST_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.AMETHYST_FURNACE);
    public static DeferredItem<BlockItem> ORANGUE_FURNACE = ITEMS.registerSimpleBlockItem(ModBlocks.ORANGUE_FURNACE);


    /**
     * Call once during mod setup, because entries added to a deferred register after it is
     * attached to the bus are rejected.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
