// Stand-in for the host (Minecraft 1.21.1): only what the mod and the host stand-in call.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    /**
     * getString gives the key itself here, not translated text.
     */
    static Component translatable(String key) {
        return () -> key;
    }
}
