package Normeza;

/**
 *
 * A class to package several values into one for easier transfer.
 */
public class InfoBean {

    /**
     * Every int field defaults to 0 and every String field to null until its setter runs. The bean
     * checks no ranges and keeps no relation between fields.
     */
    private int year;
    /**
     * Lower class values. Each current value has a matching old value that is set separately, and
     * nothing here keeps the two in step.
     */
    private int lowerAttitude;
    private int lowerAwareness;
    private int lowerStrength;
    /**
     * Old values are stored beside the current ones and no difference is computed here. A caller
     * showing change takes current minus old; for example, attitude 55 with old attitude 50 shows
     * +5.
     */
    private int oldLowerAttitude;
    private int oldLowerAwareness;
    private int oldLowerStrength;
    /**
     * Middle class values, laid out the same way as the lower class: three current values followed
     * by three old ones.
     */
    private int middleAttitude;
    private int middleAwareness;
    private int middleStrength;
    private int oldMiddleAttitude;
    private int oldMiddleAwareness;
    private int oldMiddleStrength;
    /**
     * Upper class values, in the same current-then-old layout as the other two classes.
     */
    private int upperAttitude;
    private int upperAwareness;
    private int upperStrength;
    private int oldUpperAttitude;
    private int oldUpperAwareness;
    private int oldUpperStrength;
    /**
     * Personal values. Age has no old counterpart, so its change between turns cannot be shown
     * from this bean alone.
     */
    private int personalWealth;
    private int personalFavour;
    private int personalPrestige;
    private int personalAge;
    private int oldPersonalWealth;
    private int oldPersonalFavour;
    private int oldPersonalPrestige;
    /**
     * Stored as a plain string and never parsed as a URL. Model passes it unchanged to
     * Controller.setTitles.
     */
    private String personalImageURL;

    /**
     * Family members are free text strings. Any of them is null if its setter was never called.
     */
    private String personalSpouse;
    private String personalDaughter;
    private String personalSon;
    /**
     * Town values. All four have an old counterpart, unlike personal age.
     */
    private int townWealth;
    private int townEconomy;
    private int townAgriculture;
    private int townPopulation;
    private int oldTownWealth;
    private int oldTownEconomy;
    private int oldTownAgriculture;
    private int oldTownPopulation;
    /**
     * Like the personal image URL, this string goes unchanged to Controller.setTitles.
     */
    private String townImageURL;
    /**
     * A single String rather than a list. How the IDs are separated is decided by whoever fills
     * it, so readers must parse it the same way.
     */
    private String activatedEvents;

    /**
     * Setter for the current year.
     * @param year The year.
     */
    public void setYear(int year) {
        // Model takes its current year from this value on every reload and every new turn.
        this.year = year;
    }
    
    /**
     * Setter for the attitude of the lower social class.
     * @param lowerAttitude The given attitude.
     */
    public void setLowerAttitude(int lowerAttitude) {
        // Current values and their old counterparts are set by separate calls. If a caller sets
        // only one of them, a shown change is measured against a stale or zero value.
        this.lowerAttitude = lowerAttitude;
    }

    /**
     * Setter for the awareness of the lower social class.
     * @param lowerAwareness The given awareness.
     */
    public void setLowerAwareness(int lowerAwareness) {
        this.lowerAwareness = lowerAwareness;
    }

    /**
     * Setter for the strength of the lower social class.
     * @param lowerStrength The given strength.
     */
    public void setLowerStrength(int lowerStrength) {
        this.lowerStrength = lowerStrength;
    }

    /**
     * Setter for the old attitude of the lower social class.
     * @param oldLowerAttitude The given old attitude.
     */
    public void setOldLowerAttitude(int oldLowerAttitude) {
        // With no call, the old value stays 0, so the whole current value would read as a change
        // from 0.
        this.oldLowerAttitude = oldLowerAttitude;
    }

    /**
     * Setter for the old awareness of the lower social class.
     * @param oldLowerAwareness The given old awareness.
     */
    public void setOldLowerAwareness(int oldLowerAwareness) {
        this.oldLowerAwareness = oldLowerAwareness;
    }

    /**
     * Setter for the old strength of the lower social class.
     * @param oldLowerStrength The given old strength.
     */
    public void setOldLowerStrength(int oldLowerStrength) {
        this.oldLowerStrength = oldLowerStrength;
    }
    /**
     * Setter for the attitude of the middle social class.
     * @param middleAttitude The given attitude.
     */
    public void setMiddleAttitude(int middleAttitude) {
        this.middleAttitude = middleAttitude;
    }

    /**
     * Setter for the awareness of the middle social class.
     * @param middleAwareness The given awareness.
     */
    public void setMiddleAwareness(int middleAwareness) {
        this.middleAwareness = middleAwareness;
    }

    /**
     * Setter for the strength of the middle social class.
     * @param middleStrength The given strength.
     */
    public void setMiddleStrength(int middleStrength) {
        this.middleStrength = middleStrength;
    }

    /**
     * Setter for the old attitude of the middle social class.
     * @param oldMiddleAttitude The given old attitude.
     */
    public void setOldMiddleAttitude(int oldMiddleAttitude) {
        this.oldMiddleAttitude = oldMiddleAttitude;
    }

    /**
     * Setter for the old awareness of the middle social class.
     * @param oldMiddleAwareness The given old awareness.
     */
    public void setOldMiddleAwareness(int oldMiddleAwareness) {
        this.oldMiddleAwareness = oldMiddleAwareness;
    }

    /**
     * Setter for the old strength of the middle social class.
     * @param oldMiddleStrength The given old strength.
     */
    public void setOldMiddleStrength(int oldMiddleStrength) {
        this.oldMiddleStrength = oldMiddleStrength;
    }
    /**
     * Setter for the attitude of the upper social class.
     * @param upperAttitude The given attitude.
     */
    public void setUpperAttitude(int upperAttitude) {
        this.upperAttitude = upperAttitude;
    }

    /**
     * Setter for the awareness of the upper social class.
     * @param upperAwareness The given awareness.
     */
    public void setUpperAwareness(int upperAwareness) {
        this.upperAwareness = upperAwareness;
    }

    /**
     * Setter for the strength of the upper social class.
     * @param upperStrength The given strength.
     */
    public void setUpperStrength(int upperStrength) {
        this.upperStrength = upperStrength;
    }

    /**
     * Setter for the old attitude of the upper social class.
     * @param oldUpperAttitude The given old attitude.
     */
    public void setOldUpperAttitude(int oldUpperAttitude) {
        this.oldUpperAttitude = oldUpperAttitude;
    }

    /**
     * Setter for the old awareness of the upper social class.
     * @param oldUpperAwareness The given old awareness.
     */
    public void setOldUpperAwareness(int oldUpperAwareness) {
        this.oldUpperAwareness = oldUpperAwareness;
    }

    /**
     * Setter for the old strength of the upper social class.
     * @param oldUpperStrength The given old strength.
     */
    public void setOldUpperStrength(int oldUpperStrength) {
        this.oldUpperStrength = oldUpperStrength;
    }
    /**
     * Setter for the personal wealth of the user.
     * @param personalWealth The given personal wealth.
     */
    public void setPersonalWealth(int personalWealth) {
        // No lower or upper bound is enforced; negative values are stored as given.
        this.personalWealth = personalWealth;
    }

    /**
     * Setter for the personal prestige of the user.
     * @param personalPrestige The given prestige.
     */
    public void setPersonalPrestige(int personalPrestige) {
        this.personalPrestige = personalPrestige;
    }

    /**
     * Setter for the personal favour of the user.
     * @param personalFavour The given favour.
     */
    public void setPersonalFavour(int personalFavour) {
        this.personalFavour = personalFavour;
    }

    /**
     * Setter for the personal age of the user.
     * @param personalAge The given age.
     */
    public void setPersonalAge(int personalAge) {
        // Age is stored without a previous value.
        this.personalAge = personalAge;
    }

    /**
     * Setter for the previous personal wealth of the user.
     * @param oldPersonalWealth The given old personal wealth.
     */
    public void setOldPersonalWealth(int oldPersonalWealth) {
        // Paired with setPersonalWealth, following the same current and old rule as the class
        // values.
        this.oldPersonalWealth = oldPersonalWealth;
    }

    /**
     * Setter for the previous personal prestige of the user.
     * @param oldPersonalPrestige The given old prestige.
     */
    public void setOldPersonalPrestige(int oldPersonalPrestige) {
        this.oldPersonalPrestige = oldPersonalPrestige;
    }

    /**
     * Setter for the previous personal favour of the user.
     * @param oldPersonalFavour The given old favour.
     */
    public void setOldPersonalFavour(int oldPersonalFavour) {
        this.oldPersonalFavour = oldPersonalFavour;
    }

    /**
     * Setter for the personal rank's image URL.
     * @param personalImageURL The given URL.
     */
    public void setPersonalImageURL(String personalImageURL) {
        this.personalImageURL = personalImageURL;
    }
    /**
     * Setter for user's spouse's information.
     * @param personalSpouse The given spouse.
     */

    public void setPersonalSpouse(String personalSpouse) {
        // Accepts null, which stays readable through getPersonalSpouse.
        this.personalSpouse = personalSpouse;
    }

    /**
     * Setter for user's daughter's information.
     * @param personalDaughter The given daughter.
     */
    public void setPersonalDaughter(String personalDaughter) {
        this.personalDaughter = personalDaughter;
    }

    /**
     * Setter for user's son's information.
     * @param personalSon The given son.
     */
    public void setPersonalSon(String personalSon) {
        this.personalSon = personalSon;
    }
    /**
     * Setter for the town's image URL.
     * @param townImageURL The given town's image URL.
     */
    public void setTownImageURL(String townImageURL) {
        this.townImageURL = townImageURL;
    }

    /**
     * Setter for the town's wealth.
     * @param townWealth The given wealth.
     */
    public void setTownWealth(int townWealth) {
        this.townWealth = townWealth;
    }

    /**
     * Setter for the town's economy.
     * @param townEconomy The given economy.
     */
    public void setTownEconomy(int townEconomy) {
        this.townEconomy = townEconomy;
    }

    /**
     * Setter for the town's agriculture.
     * @param townAgriculture The given agriculture.
     */
    public void setTownAgriculture(int townAgriculture) {
        this.townAgriculture = townAgriculture;
    }

    /**
     * Setter for the town's population.
     * @param townPopulation The given population.
     */
    public void setTownPopulation(int townPopulation) {
        // Population is an int, so values above Integer.MAX_VALUE cannot be held.
        this.townPopulation = townPopulation;
    }

    /**
     * Setter for the town's most recent wealth.
     * @param oldTownWealth The most recent town wealth.
     */
    public void setOldTownWealth(int oldTownWealth) {
        // Paired with setTownWealth. The bean never copies current values into old ones itself.
        this.oldTownWealth = oldTownWealth;
    }

    /**
     * Setter for the town's most recent economy.
     * @param oldTownEconomy The most recent town economy.
     */
    public void setOldTownEconomy(int oldTownEconomy) {
        this.oldTownEconomy = oldTownEconomy;
    }

    /**
     * Setter for the town's most recent agriculture.
     * @param oldTownAgriculture The most recent town agriculture.
     */
    public void setOldTownAgriculture(int oldTownAgriculture) {
        this.oldTownAgriculture = oldTownAgriculture;
    }

    /**
     * Setter for the town's most recent population.
     * @param oldTownPopulation The most recent town population.
     */
    public void setOldTownPopulation(int oldTownPopulation) {
        this.oldTownPopulation = oldTownPopulation;
    }

    /**
     * Setter for the ID numbers of the activated events (see setEventID method in
     * EventBean class).
     * @param activatedEvents The activated events.
     */
    public void setActivatedEvents(String activatedEvents) {
        // Replaces the whole string. IDs are not appended to earlier ones.
        this.activatedEvents = activatedEvents;
    }
    
    /**
     * Method to get current year.
     * @return The current year
     */
    public int getYear(){
        // Read by Model.reloadOldGame and Model.getNewEvents to set the year shown in the titles.
        return year;
    }
    /**
     * Method to attitude of the lower social class.
     * @return The attitude
     */
    public int getLowerAttitude(){
        return lowerAttitude;
    }
    
    /**
     * Method to awareness of the lower social class.
     * @return The awareness
     */
    public int getLowerAwareness(){
        return lowerAwareness;
    }
    
    /**
     * Method to strength of the lower social class.
     * @return The strength
     */
    public int getLowerStrength(){
        return lowerStrength;
    }
    /**
     * Method to old attitude of the lower social class.
     * @return The old attitude
     */
    public int getOldLowerAttitude(){
        // Returns 0 if setOldLowerAttitude was never called.
        return oldLowerAttitude;
    }
    
    /**
     * Method to old awareness of the lower social class.
     * @return The old awareness
     */
    public int getOldLowerAwareness(){
        return oldLowerAwareness;
    }
    
    /**
     * Method to old strength of the lower social class.
     * @return The old strength
     */
    public int getOldLowerStrength(){
        return oldLowerStrength;
    }
    /**
     * Method to attitude of the middle social class.
     * @return The attitude
     */
    public int getMiddleAttitude(){
        return middleAttitude;
    }
    
    /**
     * Method to awareness of the middle social class.
     * @return The awareness
     */
    public int getMiddleAwareness(){
        return middleAwareness;
    }
    
    /**
     * Method to strength of the middle social class.
     * @return The strength
     */
    public int getMiddleStrength(){
        return middleStrength;
    }
    
    /**
     * Method to old attitude of the middle social class.
     * @return The old attitude
     */
    public int getOldMiddleAttitude(){
        return oldMiddleAttitude;
    }
    
    /**
     * Method to old awareness of the middle social class.
     * @return The old awareness
     */
    public int getOldMiddleAwareness(){
        return oldMiddleAwareness;
    }
    
    /**
     * Method to old strength of the middle social class.
     * @return The old strength
     */
    public int getOldMiddleStrength(){
        return oldMiddleStrength;
    }
    /**
     * Method to attitude of the upper social class.
     * @return The attitude
     */
    public int getUpperAttitude(){
        return upperAttitude;
    }
    
    /**
     * Method to awareness of the upper social class.
     * @return The awareness
     */
    public int getUpperAwareness(){
        return upperAwareness;
    }
    
    /**
     * Method to strength of the upper social class.
     * @return The strength
     */
    public int getUpperStrength(){
        return upperStrength;
    }
    
    /**
     * Method to old attitude of the upper social class.
     * @return The old attitude
     */
    public int getOldUpperAttitude(){
        return oldUpperAttitude;
    }
    
    /**
     * Method to old awareness of the upper social class.
     * @return The old awareness
     */
    public int getOldUpperAwareness(){
        return oldUpperAwareness;
    }
    
    /**
     * Method to old strength of the upper social class.
     * @return The old strength
     */
    public int getOldUpperStrength(){
        return oldUpperStrength;
    }
    /**
     * Method to get personal wealth of the user.
     * @return Personal wealth
     */
    public int getPersonalWealth() {
        return personalWealth;
    }
    
    /**
     * Method to get personal prestige of the user.
     * @return Personal prestige
     */
    public int getPersonalPrestige() {
        return personalPrestige;
    }
    
    /**
     * Method to get personal favour of the user.
     * @return Personal favour
     */
    public int getPersonalFavour() {
        return personalFavour;
    }
    
    /**
     * Method to get personal age of the user.
     * @return Personal age
     */
    public int getPersonalAge() {
        // Returns 0 if never set, since the field is a plain int.
        return personalAge;
    }
    
    /**
     * Method to get old personal wealth of the user.
     * @return Old personal wealth
     */
    public int getOldPersonalWealth() {
        return oldPersonalWealth;
    }
    
    /**
     * Method to get old personal prestige of the user.
     * @return Old personal prestige
     */
    public int getOldPersonalPrestige() {
        return oldPersonalPrestige;
    }
    
    /**
     * Method to get old personal favour of the user.
     * @return Old personal favour
     */
    public int getOldPersonalFavour() {
        return oldPersonalFavour;
    }
    
    /**
     * Method to get user's spouse's information.
     * @return Spouse
     */
    public String getPersonalSpouse() {
        // May return null when no spouse was set, so display code must allow for it.
        return personalSpouse;
    }
    
    /**
     * Method to get user's daughter's information.
     * @return Daughter
     */
    public String getPersonalDaughter() {
        return personalDaughter;
    }
    
    /**
     * Method to get user's son's information.
     * @return Son
     */
    public String getPersonalSon() {
        return personalSon;
    }
    
    /**
     * Method to get rank's image URL.
     * @return Image URL
     */
    public String getPersonalImageURL() {
        // Passed unchanged to Controller.setTitles alongside the town image URL.
        return personalImageURL;
    }
    
    /**
     * Method to get town's wealth.
     * @return Town's wealth
     */
    public int getTownWealth() {
        return townWealth;
    }
    
    /**
     * Method to get town's economy.
     * @return Town's economy
     */
    public int getTownEconomy() {
        return townEconomy;
    }
    
    /**
     * Method to get town's agriculture.
     * @return Town's agriculture
     */
    public int getTownAgriculture() {
        return townAgriculture;
    }
    
    /**
     * Method to get town's population.
     * @return Town's population
     */
    public int getTownPopulation() {
        return townPopulation;
    }
    
    /**
     * Method to get town's old wealth.
     * @return Town's old wealth
     */
    public int getOldTownWealth() {
        return oldTownWealth;
    }
    
    /**
     * Method to get town's old economy.
     * @return Old town's economy
     */
    public int getOldTownEconomy() {
        return oldTownEconomy;
    }
    
    /**
     * Method to get town's old agriculture.
     * @return Old town's agriculture
     */
    public int getOldTownAgriculture() {
        return oldTownAgriculture;
    }
    
    /**
     * Method to get Old town's population.
     * @return Old town's population
     */
    public int getOldTownPopulation() {
        return oldTownPopulation;
    }
    
    /**
     * Method to get town's image URL.
     * @return Town's image URL.
     */
    public String getTownImageURL() {
        return townImageURL;
    }
    
    /**
     * Method to get the ID numbers of the activated events.
     * @return The activated events.
     */
    public String getActivatedEvents() {
        // Returns the string exactly as set, or null if it was never set.
        return activatedEvents;
    }
    
    
}
