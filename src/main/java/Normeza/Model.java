package Normeza;

import java.util.Vector;

/**
 *
 * The model class for the MVC pattern.
 */
public class Model {
    private DAO dao;
    private Controller controller;
    private int currentEventNumber;
    private Vector<EventBean> events;
    private String currentUserName;
    private int currentYear;
    
    /**
     * Basic constructor.
     */
    public Model() {
        this.dao = new DAO();
    }
    
    /**
     * Sets the controller used to communicate with the user interface.
     * @param controller The controller.
     */
    public void setController(Controller controller) {
        this.controller = controller;
    }
    /**
     * Method to start a new game once the user has inputed a new user name. Asks for another
     * name while the given one is already in use.
     * @param userName The given user name.
     */
    public void startNewGame(String userName) {
        String previousUserName = currentUserName;
        currentUserName = userName;
        boolean isNameUsed = dao.startNewGame(userName);
       
        // Keeps asking until a free name is given or the dialog returns null. On null, the game
        // played before stays the current one.
        while (isNameUsed) {
            currentUserName = controller.showNewGameDialogError();
            if (currentUserName == null) {
                currentUserName = previousUserName;
                break;
            }
            isNameUsed = dao.startNewGame(currentUserName);
        }
        // isNameUsed is still true here only when the user cancelled, so no events are loaded.
        if (!isNameUsed) {
            getNewEvents();
        }
    }
    /**
     * Method to get a list of old existing games (whose user names can be loaded).
     */
    public Vector<String> getOldGames() {
         return dao.getOldGameNames();
    }
    /**
     * Method to reload a game based on user name.
     * @param userName The user name of the user interested in his/her previous game.
     */
    public void reloadOldGame(String userName) {
        currentUserName = userName;
        // The events shown before belong to the game played before, so none of them may reach
        // this game's history at the next turn.
        events = null;
        InfoBean info = dao.getInfo(currentUserName);
        currentYear = info.getYear();
        controller.setTitles(currentYear, currentUserName, info.getTownImageURL(), info.getPersonalImageURL());
        controller.setBasicWindow(info);
    }
    /**
     * Method to get all new events to be used in the the current turn. After this events are pushed
     * to the the user one by one (if they happened). Or in case no events happen, only show basic window.
     */
    public void getNewEvents() {
        
        events = dao.getTriggeringEvents(currentUserName);
        // The index restarts at 0 on every fetch, so the next choice applies to the first event in
        // the new list.
        currentEventNumber = 0;
        
        
        InfoBean info = dao.getInfo(currentUserName);
        
        currentYear = info.getYear();
        controller.setTitles(currentYear, currentUserName, info.getTownImageURL(), info.getPersonalImageURL());
        
        // With no events only the basic window is shown, and getInfo is called a second time for
        // it.
        if (events.size() == 0) {
            
            controller.setBasicWindow(dao.getInfo(currentUserName));
        }else {
            controller.setEventWindow();
            setNewEvent();
        }
    }
    /**
     * Method to set a new event based on list number.
     */
    public void setNewEvent() {
        
        controller.setEvent(events.get(currentEventNumber));
    }
    /**
     * Method to save user's option choice.
     * @param optionChoice User's chosen option [1-4]
     */
    public void chooseOption(int optionChoice) {
        
        events.get(currentEventNumber).setOptionChoice(optionChoice);
        dao.updateChosenOption(events.get(currentEventNumber), currentUserName);
        
        // After the last event the basic window is shown. Otherwise the index moves on and the
        // next event is displayed.
        if (currentEventNumber == events.size() - 1) {
            controller.setBasicWindow(dao.getInfo(currentUserName));
        }else {
            currentEventNumber++;
            setNewEvent();
        }
    }
   
    /**
     * Moves by one year and check possible events for the year by calling getNewEvents().
     */
    public void advanceToNextTurn() {
        // getNewEvents afterwards overwrites currentYear with the year read from the DAO.
        currentYear++;
        // This turn's events must reach the DAO before getNewEvents replaces the events list.
        dao.updateToNextTurn(currentUserName, events);
        getNewEvents();
    }
}
