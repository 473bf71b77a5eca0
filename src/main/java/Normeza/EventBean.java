package Normeza;

/**
 *
 * A class to package several values into one for easier transfer.
 */
public class EventBean {

    /**
     * String fields stay null until set. Option texts 1 to 4 pair with the values 1 to 4 that
     * Model.chooseOption stores in optionChoice.
     */
    private String story;
    private String option1Text;
    private String option2Text;
    private String option3Text;
    private String option4Text;
    private String imageURL;
    /**
     * These IDs are the numbers that InfoBean.setActivatedEvents carries as a single string.
     */
    private int eventID;
    private int repeatInterval;
    /**
     * Stays 0 until setOptionChoice is called, since int fields default to 0. A 0 here means no
     * option has been recorded yet.
     */
    private int optionChoice;

   /**
    * Setter for the story of the event.
    * @param story the story of the event.
    */
    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Setter for option 1.
     * @param option1Text Option 1.
     */
    public void setOption1Text(String option1Text) {
        this.option1Text = option1Text;
    }

    /**
     * Setter for option 2.
     * @param option2Text Option 2.
     */
    public void setOption2Text(String option2Text) {
        this.option2Text = option2Text;
    }

    /**
     * Setter for option 3.
     * @param option3Text Option 3.
     */
    public void setOption3Text(String option3Text) {
        this.option3Text = option3Text;
    }

    /**
     * Setter for option 4.
     * @param option4Text Option 4.
     */
    public void setOption4Text(String option4Text) {
        this.option4Text = option4Text;
    }

    /**
     * Setter for image URL.
     * @param imageURL URL for the image.
     */
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * Setter for the event ID number (a unique integer identifier for each event).
     * @param eventID The ID number.
     */
    public void setEventID(int eventID) {
        this.eventID = eventID;
    }

    /**
     * Setter for repeat interval of the event. This should be 0 if the event should happen only once during the game.
     * @param repeatInterval The repeat interval.
     */
    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    /**
     * Setter for the chosen option.
     * @param optionChoice The option the user has chosen (1-4).
     */
    public void setOptionChoice(int optionChoice) {
        // The value is not range checked. The shown Controller only ever passes 1 to 4.
        this.optionChoice = optionChoice;
    }

    /**
     * Method to get the story of the event.
     * @return The story.
     */
    public String getStory() {
        return story;
    }

    /**
     * Method to get option 1.
     * @return Option 1.
     */
    public String getOption1Text() {
        return option1Text;
    }

    /**
     * Method to get option 2.
     * @return Option 2.
     */
    public String getOption2Text() {
        return option2Text;
    }

    /**
     * Method to get option 3.
     * @return Option 3.
     */
    public String getOption3Text() {
        return option3Text;
    }

    /**
     * Method to get option 4.
     * @return Option 4.
     */
    public String getOption4Text() {
        return option4Text;
    }

    /**
     * Method to get the image URL.
     * @return Image URL.
     */
    public String getImageURL() {
        return imageURL;
    }

    /**
     * Method to get the event ID.
     * @return Event ID
     */
    public int getEventID() {
        return eventID;
    }

    /**
     * Method to get the repeat interval.
     * @return Repeat interval
     */
    public int getRepeatInterval() {
        return repeatInterval;
    }

    /**
     * Method to get the chosen option.
     * @return Chosen option (1-4)
     */
    public int getOptionChoice() {
        return optionChoice;
    }

}
