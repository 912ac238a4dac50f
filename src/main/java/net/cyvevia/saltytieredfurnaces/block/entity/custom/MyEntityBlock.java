/*
 * A plain block that carries a block entity, giving every placed instance an
 * IronFurnaceBlockEntity; building the block object prints a fixed line to standard output.
 */
package net.cyvevia.saltytieredfurnaces.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MyEntityBlock extends Block implements EntityBlock {
    public MyEntityBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Runs once per constructed block object, not once per placed block.
        System.out.println("bolastrolas");
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new IronFurnaceBlockEntity(blockPos, blockState);
    }
}
