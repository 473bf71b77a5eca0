/*
 * Starts the game on the Swing event thread: it applies the system look and feel, builds the view,
 * model and controller, links them, and sizes the window to the screen before showing it.
 */
package Normeza;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 *
 * 
 * Main class to run the application.
 */
public class Main {
    /**
     * Constuctor that also sets up the core classes.
     *
     */
    public Main() {
        
        Visual visual = new Visual();
        Model model = new Model();
        Controller controller = new Controller(visual, model);
        // Controller's constructor needs both Visual and Model, so each of them gets the
        // controller only after it exists.
        visual.setController(controller);
        model.setController(controller);
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = visual.getSize();
        if (frameSize.height > screenSize.height) {
            // An oversized frame is cut to 97% of the screen height, e.g. 1200 on a 1000-pixel
            // screen becomes 970.
            frameSize.height = screenSize.height * 97 / 100;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        visual.setSize(frameSize);
        // Multiplying by zero makes the y position 0, so the window is centred horizontally and
        // placed at the top of the screen.
        visual.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2 * 0);
        visual.setVisible(true);
    }
    /**
     * Main.
     * @param args
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    // If this fails, the stack trace is printed and the default look and feel
                    // stays in use.
                    UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Main();
            }
        });
        
        
    }
}
