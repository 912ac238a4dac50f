/*
 * Sets up eight furnace blocks in a deferred block register under the "saltytieredfurnaces"
 * namespace. The static fields only record entries, and no block is built until register(eventBus)
 * attaches BLOCKS to the mod bus and the registration event runs each lambda. All eight share one
 * property chain: no occlusion, correct tool needed for drops, piston-proof, and light 13 while
 * lit. They differ only in map color, the hardness and resistance pair, and sound. Two private
 * helpers can register a block together with a block item of the same name in ModItems.ITEMS.
 */
package net.cyvevia.saltytieredfurnaces.block;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cyvevia.saltytieredfurnaces.block.custom.AmethystFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.CopperFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.DiamondFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.EmeraldFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.GoldFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.IronFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.NetheriteFurnace;
import net.cyvevia.saltytieredfurnaces.block.custom.OrangueFurnace;
import net.cyvevia.saltytieredfurnaces.item.ModItems;

public class ModBlocks {
    /**
     * Each name given to this register becomes an id in the mod's namespace, so "iron_furnace" is
     * stored as saltytieredfurnaces:iron_furnace.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("saltytieredfurnaces");

    /**
     * Registers the block first and then queues its item. The item's supplier calls block.get()
     * later, when items are built, and by then the block holder can resolve. It returns the same
     * holder that BLOCKS.register gave.
     */
    private static <T extends Block>DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * The item is created lazily inside the supplier, so block.get() is not called when the class
     * loads, before the block exists. The item uses default properties.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * The lambda gets the registry name that BLOCKS.register passes in and stores it as a block
     * ResourceKey in the properties before the block is built. strength(5f, 6f) is destroy time 5
     * and explosion resistance 6. The light function reads the LIT state property, so a burning
     * furnace gives light 13 and an idle one gives 0.
     */
    public static final DeferredBlock<Block> IRON_FURNACE = BLOCKS.register("iron_furnace",
            (registryName) -> new IronFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.METAL)
                    .strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.IRON)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    /**
     * Same chain as iron, but the destroy time is 3 instead of 5, so it breaks faster, while its
     * resistance stays 6.
     */
    public static final DeferredBlock<Block> COPPER_FURNACE = BLOCKS.register("copper_furnace",
            (registryName) -> new CopperFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(3f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    public static final DeferredBlock<Block> GOLD_FURNACE = BLOCKS.register("gold_furnace",
            (registryName) -> new GoldFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.GOLD)
                    .strength(3f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    public static final DeferredBlock<Block> DIAMOND_FURNACE = BLOCKS.register("diamond_furnace",
            (registryName) -> new DiamondFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.DIAMOND)
                    .strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    public static final DeferredBlock<Block> EMERALD_FURNACE = BLOCKS.register("emerald_furnace",
            (registryName) -> new EmeraldFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.EMERALD)
                    .strength(5f, 6f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    /**
     * strength(50f, 1200f) makes this furnace much slower to mine than the others, which range
     * from 1.5 to 5, and 1200 resistance means explosions that break the other furnaces leave it
     * standing.
     */
    public static final DeferredBlock<Block> NETHERITE_FURNACE = BLOCKS.register("netherite_furnace",
            (registryName) -> new NetheriteFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(50f, 1200f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.NETHERITE_BLOCK)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    /**
     * Both strength values are 1.5, the lowest here: it breaks fastest and has the least explosion
     * resistance of the set.
     */
    public static final DeferredBlock<Block> AMETHYST_FURNACE = BLOCKS.register("amethyst_furnace",
            (registryName) -> new AmethystFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(1.5f, 1.5f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.AMETHYST)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    /**
     * Same strength as amethyst, with the fungus sound.
     */
    public static final DeferredBlock<Block> ORANGUE_FURNACE = BLOCKS.register("orangue_furnace",
            (registryName) -> new OrangueFurnace(Block.Properties.of()
                    .setId(ResourceKey.create(Registries.BLOCK, registryName))
                    .noOcclusion()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(1.5f, 1.5f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.FUNGUS)
                    .pushReaction(PushReaction.BLOCK)
                    .lightLevel(state -> state.getValue(AbstractFurnaceBlock.LIT) ? 13 : 0)
            ));

    /**
     * Must be given the mod event bus before registration runs, or none of the blocks above get
     * registered and every DeferredBlock.get() fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
