// Stand-in for Minecraft's Component: text with its formatting.
package net.minecraft.network.chat;

public interface Component {

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
