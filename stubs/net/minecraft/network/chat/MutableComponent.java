// Stand-in for Minecraft's MutableComponent: keeps its text, formatting and what is appended.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {

    private final String text;
    private final List<ChatFormatting> style = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        return this.m_130944_(format);
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        this.style.addAll(Arrays.asList(formats));
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    /** The text with each part's formatting after it, e.g. "Style: Fiery Blast[GOLD, BOLD]". */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(this.text);
        if (!this.style.isEmpty()) out.append(this.style);
        for (Component sibling : this.siblings) out.append(sibling);
        return out.toString();
    }
}
