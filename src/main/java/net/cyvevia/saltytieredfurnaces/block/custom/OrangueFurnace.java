/*
 * Furnace block tied to OrangueFurnaceBlockEntity: placing it makes one such entity, server levels
 * tick that entity through its static serverTick, and using the block opens the entity as a menu.
 * It has no fields of its own besides the static codec.
 */
package net.cyvevia.saltytieredfurnaces.block.custom;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.cyvevia.saltytieredfurnaces.block.entity.ModBlockEntities;
import net.cyvevia.saltytieredfurnaces.block.entity.custom.OrangueFurnaceBlockEntity;

public class OrangueFurnace extends AbstractFurnaceBlock {
    /**
     * simpleCodec builds the codec from the constructor that takes only properties.
     */
    public static final MapCodec<OrangueFurnace> CODEC = simpleCodec(OrangueFurnace::new);

    public OrangueFurnace(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends AbstractFurnaceBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OrangueFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // A client level gets null; createTickerHelper gives null as well for any type other than
        // ORANGUE_FURNACE_BE, so only this entity type runs serverTick.
        return level.isClientSide() ? null
                : createTickerHelper(type, ModBlockEntities.ORANGUE_FURNACE_BE.get(), OrangueFurnaceBlockEntity::serverTick);
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        // Opens nothing if pos holds no OrangueFurnaceBlockEntity.
        if (level.getBlockEntity(pos) instanceof OrangueFurnaceBlockEntity blockEntity) {
            player.openMenu(blockEntity);
        }
    }
}
