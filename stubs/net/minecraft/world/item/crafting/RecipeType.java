// Stand-in for the game's RecipeType: a kind of recipe that a level's recipes are filed under.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<?> SMELTING = new RecipeType<Object>() {
    };
}
