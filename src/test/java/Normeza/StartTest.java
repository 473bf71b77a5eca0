/*
 * Checks that Main.main opens a visible window on the start screen, with its title, its three
 * buttons in order and a first menu of three items.
 */
package Normeza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
        // The empty task returns only after every event already queued on the event thread has
        // run, so a window Main builds there is up before the search.
        SwingUtilities.invokeAndWait(() -> { });
        JFrame frame = null;
        // The last visible JFrame found is the one checked.
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f instanceof JFrame) {
                frame = (JFrame) f;
            }
        }
        assertEquals("Poliittinen Normeza: Suomi 1809 - 1917", frame.getTitle());
        List<AbstractButton> buttons = new ArrayList<>();
        GameTest.collect(frame.getContentPane(), AbstractButton.class, buttons);
        assertEquals(List.of("Uusi peli", "Jatka vanhaa peliä", "Lopeta"),
                buttons.stream().map(AbstractButton::getText).toList());
        assertEquals("Hallinta", frame.getJMenuBar().getMenu(0).getText());
        assertEquals(3, frame.getJMenuBar().getMenu(0).getItemCount());
        assertTrue(frame.getContentPane().getComponent(0).isShowing());
        // Disposing the window keeps it from staying open after the test.
        frame.dispose();
    }
}
