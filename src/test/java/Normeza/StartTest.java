package Normeza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The start job: Main opens the window on the start screen.
 */
public class StartTest {

    @Test
    public void mainOpensTheStartScreen() throws Exception {
        Main.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> { });
        JFrame frame = null;
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f instanceof JFrame) {
                frame = (JFrame) f;
            }
        }
        assertEquals("Poliittinen Normeza: Suomi 1809 - 1917", frame.getTitle());
        List<String> buttons = new ArrayList<>();
        collectButtons(frame.getContentPane(), buttons);
        assertEquals(List.of("Uusi peli", "Jatka vanhaa peliä", "Lopeta"), buttons);
        assertEquals("Hallinta", frame.getJMenuBar().getMenu(0).getText());
        assertEquals(3, frame.getJMenuBar().getMenu(0).getItemCount());
        assertTrue(frame.getContentPane().getComponent(0).isShowing());
        frame.dispose();
    }

    private static void collectButtons(Container container, List<String> texts) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton) {
                texts.add(((AbstractButton) child).getText());
            } else if (child instanceof Container) {
                collectButtons((Container) child, texts);
            }
        }
    }
}
