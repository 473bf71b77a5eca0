package Normeza;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 *
 * The controller class for the MVC pattern.
 */

public class Controller implements ActionListener {
    /**
     * Both references are fixed in the constructor. The model and the view call back into this
     * controller, so Main wires them with setController before the window is shown.
     */
    private Visual visual;
    private Model model;
    
    /**
     * Basic constructor
     */
    public Controller(Visual visual, Model model) {
        this.visual = visual;
        this.model = model;
    }
    
    /**
     * Listener for button press events. Based on the button pressed the corresponding command or action
     * is executed.
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // Commands are matched against the exact button labels, so changing a label without
        // changing the string here leaves that button unhandled. The checks are separate ifs
        // rather than else-ifs, so every comparison runs for each event.
        if (e.getActionCommand().equals("Option 1")) {
            model.chooseOption(1);
        }
        if (e.getActionCommand().equals("Option 2")) {
            model.chooseOption(2);
        }
        if (e.getActionCommand().equals("Option 3")) {
            model.chooseOption(3);
        }
        if (e.getActionCommand().equals("Option 4")) {
            model.chooseOption(4);
        }
        if (e.getActionCommand().equals("SEURAAVA VUORO")) {
            model.advanceToNextTurn();
        }
        if (e.getActionCommand().equals("Uusi peli")) {
            String userName = visual.showNewGameDialog();
            // A null name, from a cancelled dialog, leaves the current game as it is.
            if (userName != null) {
                model.startNewGame(userName);
            }
        }
        if (e.getActionCommand().equals("Jatka vanhaa peliä")) {
            Vector<String> nameList = model.getOldGames();
            
            // With no saved games only a warning is shown, so the selection dialog never opens
            // with an empty list.
            if (nameList.isEmpty()) {
                visual.showWarning("Ei aiempaa olemassaolevaa peliä");
            }else {
                String oldGame = visual.showOldGamesDialog(nameList);
                // A null choice leaves the current game as it is.
                if (oldGame != null) {
                    model.reloadOldGame(oldGame);
                }
            }
            
        }
        if (e.getActionCommand().equals("Lopeta")) {
            // Ends the JVM at once with status 0. Nothing is saved here first.
            System.exit(0);
        }
    }
    
    
    /**
     * Passes an EventBean containing event information to be shown to the user
     * to the Visual class.
     * @param event The event to be shown to the user
     */
    public void setEvent(EventBean event) {
        visual.showEvent(event);
    }
    
    /**
     * Sets a basic window for the user with game statistics.
     * @param info An InfoBean with the statistics to pass to the Visual class
     */
    public void setBasicWindow(InfoBean info) {
        // The basic window is set up before its statistics are filled in.
        visual.setBasicWindow();
        visual.setBasicWindowInfo(info);
    }
    
    /**
     * Sets a window to show event text to the user.
     *
     */
    public void setEventWindow() {
        visual.setEventWindow();
    }
    
    /**
     * Sets Visual's internal variables.
     * @param year year to be shown in the user interface
     * @param userName Current user's name to be used e.g. in the user interface
     * @param townImageURL URL for town's rank's picture
     * @param personalImageURL URL for rank's picture of the user
     */
    public void setTitles(int year, String userName, String townImageURL, String personalImageURL) {
        visual.setTitles(year, userName, townImageURL, personalImageURL);
    }
    
    /**
     * Shows an error dialog to the user if the user's chosen user name is already in use.
     * @return Possible new user name inputed by the user.
     */
    public String showNewGameDialogError() {
       // Whatever the view returns is passed on unchanged. Model.startNewGame treats null as
       // giving up on a new game.
       return visual.showNewGameDialogError();
    }
}
