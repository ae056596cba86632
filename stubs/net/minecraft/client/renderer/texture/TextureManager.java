// Stand-in for Minecraft's TextureManager, written from the mod's calls: binding loads the texture from the classpath.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;
    public BufferedImage image;

    public void func_110577_a(ResourceLocation location) {
        String path = "assets/" + location.namespace + "/" + location.path;
        try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
            // A missing file throws here; Minecraft instead logs a warning and uses its
            // missing-texture image.
            if (in == null) {
                throw new IllegalStateException("missing texture " + path);
            }
            image = ImageIO.read(in);
            bound = location;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
