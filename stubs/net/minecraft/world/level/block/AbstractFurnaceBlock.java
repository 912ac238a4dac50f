// Stand-in for the game's AbstractFurnaceBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class AbstractFurnaceBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    protected AbstractFurnaceBlock(Properties properties) {
        super(properties);
        // Only LIT is in the state here; the game's furnace state also holds a facing.
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    protected abstract MapCodec<? extends AbstractFurnaceBlock> codec();

    protected abstract void openContainer(Level level, BlockPos pos, Player player);

    /** A right click with an empty hand: the menu opens on the server only. */
    public void useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
        if (!level.isClientSide()) {
            openContainer(level, pos, player);
        }
    }
}
