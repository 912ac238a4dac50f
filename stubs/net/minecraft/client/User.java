// Stand-in for the game's User: the signed-in player's name, with no sign-in behind it.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
