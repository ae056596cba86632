// Stand-in for Minecraft's TranslationTextComponent, written from the mod's calls: no language is loaded, so it shows its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public String getString() {
        return key;
    }
}
