// Plain stand-in for Google's Static Maps service (a renderer, not rebuilt here): it answers
// GET /maps/api/staticmap with a blank map-coloured PNG of the size asked for (size=WxH, times
// scale), and draws neither the path nor the markers.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

class StaticMap {

    static byte[] image(String size, String scale) {
        String[] wh = size.split("x");
        int times = scale.isEmpty() ? 1 : Integer.parseInt(scale);
        BufferedImage image = new BufferedImage(Integer.parseInt(wh[0]) * times, Integer.parseInt(wh[1]) * times,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8E4D8));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
