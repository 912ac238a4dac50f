// Stand-in for the game's ServerLevel: holds the cooking recipes and fuels that its caller adds, and
// runs each block entity's ticker once a tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ServerLevel extends Level {
    private final List<CookingRecipe> recipes = new ArrayList<>();
    private final Map<Item, Integer> fuels = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    public void addRecipe(RecipeType<?> type, Item input, ItemStack result, int cookingTime) {
        recipes.add(new CookingRecipe(type, input, result, cookingTime));
    }

    public void addFuel(Item item, int burnTicks) {
        fuels.put(item, burnTicks);
    }

    /**
     * Gives the first added match of the exact type and item, or null; the game finds recipes
     * through its recipe manager, which returns an Optional.
     */
    public CookingRecipe getRecipe(RecipeType<?> type, Item input) {
        return recipes.stream().filter(r -> r.type() == type && r.input() == input).findFirst().orElse(null);
    }

    public int getBurnDuration(Item item) {
        return fuels.getOrDefault(item, 0);
    }

    public void tick() {
        new ArrayList<>(blockEntities.values()).forEach(blockEntity -> tick(blockEntity, blockEntity.getType()));
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(BlockEntity blockEntity, BlockEntityType<T> type) {
        BlockEntityTicker<T> ticker = ((EntityBlock) blockEntity.getBlockState().getBlock()).getTicker(this, blockEntity.getBlockState(), type);
        if (ticker != null) {
            ticker.tick(this, blockEntity.getBlockPos(), blockEntity.getBlockState(), (T) blockEntity);
        }
    }

    public record CookingRecipe(RecipeType<?> type, Item input, ItemStack result, int cookingTime) {
    }
}
