/*
 * Sets up one block entity type per furnace block in a deferred register for the
 * "saltytieredfurnaces" namespace. Each type pairs a block entity constructor with the single
 * ModBlocks furnace it is valid for. The suppliers are only resolved when register(eventBus) has
 * attached the register and the block entity type registry event runs. Minecraft registers blocks
 * before block entity types, so the ModBlocks.*.get() calls inside the lambdas can resolve.
 */
package net.cyvevia.saltytieredfurnaces.block.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cyvevia.saltytieredfurnaces.block.ModBlocks;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.AmethystFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.CopperFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.DiamondFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.EmeraldFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.GoldFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.IronFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.NetheriteFurnaceBlockEntity;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.OrangueFurnaceBlockEntity;

public class ModBlockEntities {
    /**
     * The ids end in "_be", so they differ from the block ids, such as
     * saltytieredfurnaces:iron_furnace_be next to saltytieredfurnaces:iron_furnace.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "saltytieredfurnaces");

    /**
     * The constructor reference is the factory the game uses to create the entity. The one block
     * listed is its only valid block, so only the iron furnace block can hold an
     * IronFurnaceBlockEntity.
     */
    public static final Supplier<BlockEntityType<IronFurnaceBlockEntity>> IRON_FURNACE_BE = BLOCK_ENTITIES.register(
            "iron_furnace_be",
            () -> new BlockEntityType<>(IronFurnaceBlockEntity::new, ModBlocks.IRON_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<CopperFurnaceBlockEntity>> COPPER_FURNACE_BE = BLOCK_ENTITIES.register(
            "copper_furnace_be",
            () -> new BlockEntityType<>(CopperFurnaceBlockEntity::new, ModBlocks.COPPER_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<GoldFurnaceBlockEntity>> GOLD_FURNACE_BE = BLOCK_ENTITIES.register(
            "gold_furnace_be",
            () -> new BlockEntityType<>(GoldFurnaceBlockEntity::new, ModBlocks.GOLD_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<DiamondFurnaceBlockEntity>> DIAMOND_FURNACE_BE = BLOCK_ENTITIES.register(
            "diamond_furnace_be",
            () -> new BlockEntityType<>(DiamondFurnaceBlockEntity::new, ModBlocks.DIAMOND_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<EmeraldFurnaceBlockEntity>> EMERALD_FURNACE_BE = BLOCK_ENTITIES.register(
            "emerald_furnace_be",
        () -> new BlockEntityType<>(EmeraldFurnaceBlockEntity::new, ModBlocks.EMERALD_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<NetheriteFurnaceBlockEntity>> NETHERITE_FURNACE_BE = BLOCK_ENTITIES.register(
            "netherite_furnace_be",
            () -> new BlockEntityType<>(NetheriteFurnaceBlockEntity::new, ModBlocks.NETHERITE_FURNACE.get() )
    );

    public static final Supplier<BlockEntityType<AmethystFurnaceBlockEntity>> AMETHYST_FURNACE_BE = BLOCK_ENTITIES.register(
            "amethyst_furnace_be",
            () -> new BlockEntityType<>(AmethystFurnaceBlockEntity::new, ModBlocks.AMETHYST_FURNACE.get() )
    );

    /**
     * Each entry follows the same pattern. Adding a furnace means adding both a block in ModBlocks
     * and a matching entry here.
     */
    public static final Supplier<BlockEntityType<OrangueFurnaceBlockEntity>> ORANGUE_FURNACE_BE = BLOCK_ENTITIES.register(
            "orangue_furnace_be",
            () -> new BlockEntityType<>(OrangueFurnaceBlockEntity::new, ModBlocks.ORANGUE_FURNACE.get() )
    );

    /**
     * Without this call on the mod event bus, the suppliers above never resolve.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
