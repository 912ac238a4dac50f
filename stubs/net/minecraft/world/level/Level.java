// Stand-in for the game's Level: block states, their block entities and the items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final List<ItemStack> droppedItems = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blockStates.get(pos);
    }

    /**
     * Takes no flags and returns nothing, unlike the game's setBlock.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = blockStates.put(pos, state);
        if (old != null && old.getBlock() == state.getBlock()) {
            blockEntities.get(pos).setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlock(BlockPos pos) {
        // Throws when no block entity is at the position; the game's removeBlock works on any
        // block.
        blockEntities.remove(pos).preRemoveSideEffects(pos, blockStates.remove(pos));
    }

    public List<ItemStack> getDroppedItems() {
        return droppedItems;
    }
}
