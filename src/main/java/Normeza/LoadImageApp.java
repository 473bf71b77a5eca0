package Normeza;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 *
 * A component that shows one picture, read from a path relative to the working folder (for
 * example "Kuvat/kyla1.jpg"), stretched over the area that the layout gives it.
 */
public class LoadImageApp extends JComponent {
    /**
     * Stays null while no picture has been read, and the component is then left blank.
     */
    private BufferedImage image;

    /**
     * Constructor for a component without a picture.
     */
    public LoadImageApp() {
    }

    /**
     * Constructor that reads the picture at once.
     * @param imageURL Path of the picture.
     */
    public LoadImageApp(String imageURL) {
        loadImage(imageURL);
    }

    /**
     * Replaces the picture and repaints. A path that can't be read leaves the component blank, and
     * the failure is only printed.
     * @param imageURL Path of the new picture.
     */
    public void loadImage(String imageURL) {
        image = null;
        try {
            image = ImageIO.read(new File(imageURL));
        } catch (Exception e) {
            e.printStackTrace();
        }
        repaint();
    }

    /**
     * Draws the picture over the whole component.
     * @param g Graphics to draw with
     */
    @Override
    protected void paintComponent(Graphics g) {
        if (image != null) {
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
        }
    }
}
