/*
 * Stores one game save per user name in an Info table, and reads events and option effects from
 * Events and Options tables. Each data method opens its own JDBC connection to Normeza.mdb and
 * closes it at the end of its normal path. startNewGame writes the starting row and getInfo loads
 * that row into an InfoBean. getTriggeringEvents filters Events by those values and by the
 * activatedEvents history, updateChosenOption adds an option's effects, and updateToNextTurn
 * advances the year and rewrites the history. The history string joins entries with "-", each
 * shaped like eventIDoptN, optionally followed by reK as a repeat countdown.
 */
package Normeza;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds no game state between calls, so every method reads the database afresh and works from the
 * returned beans.
 */
public class DAO {
	
	/**
	 * Lazily created shared instance handed out by getInstance.
	 */
	private static DAO instance=null;

	/**
	 * Synchronized so that two threads making the first call at the same time do not both create
	 * an instance; the public constructor can still be called directly.
	 */
	public static synchronized DAO getInstance(){
		if(instance == null){
			instance = new DAO();
		}
		return instance;
	}
	/**
	 * Loading the JDBC-ODBC bridge driver class lets DriverManager resolve the jdbc:odbc URLs used
	 * below; a failure is only printed, so each later connection attempt is what fails.
	 */
	public DAO(){
		try {
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true when the name already has a row and nothing is written; returns false after
	 * inserting a new row, and also when any exception is caught and printed.
	 */
	public boolean startNewGame(String userName){
		Connection myCon;
		PreparedStatement myStatement;
		String sqlSelect;
	    ResultSet myRs;
	      
	      //alkuarvot
	      int startYear = 1808;
	      int startUpperClassAttitude = 60;
	      int startUpperClassAwareness = 4;
	      int startUpperClassStrength = 50;

	      int startMiddleClassAttitude = 40;
	      int startMiddleClassAwareness = 2;
	      int startMiddleClassStrength = 10;

	      int startLowerClassAttitude = 50;
	      int startLowerClassAwareness = 1;
	      int startLowerClassStrength = 5;

	      int startTownWealth = 1000;
	      int startTownEconomy = 5;
	      int startTownPopulation = 144;
	      int startTownAgriculture = 50;
	    	  
	      int startPersonalWealth = 10;
	      int startPersonalFavour = 0;
	      int startPersonalPrestige = 10;
	      int startPersonalAge = 25;
	    
	      String startPersonalImageURL = "Kuvat/omanaama1.jpg";
	      String startTownImageURL = "Kuvat/kyla1.jpg";
	      
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
		
			// Checks whether the name already exists before inserting, so that a second start with
			// the same name reuses the existing save.
			sqlSelect = "SELECT userName FROM Info WHERE userName=?";
			myStatement = myCon.prepareStatement(sqlSelect);
			myStatement.setString(1, userName);
			myRs = myStatement.executeQuery();
			//jos nimi oli jo tietokannassa
			if(myRs.next()){
				// Closes the result set, statement and connection before the early return, because
				// the insert path below is skipped.
				myRs.close();
				myStatement.close();
				myCon.close();
				return true;
			}
			else{
				myRs.close();
				myStatement.close();
			
				// activatedEvents, personalDaughter, personalSon and personalSpouse are not in
				// this column list, so the table determines their initial values; getInfo reads
				// them back as possibly null strings.
				sqlSelect = "INSERT INTO Info ( userName, yearValue," +
					"lowerClassAttitude, lowerClassAwareness, lowerClassStrength," +
					"oldLowerClassAttitude, oldLowerClassAwareness, oldLowerClassStrength," +
					"middleClassAttitude, middleClassAwareness, middleClassStrength," +
					"oldMiddleClassAttitude, oldMiddleClassAwareness, oldMiddleClassStrength," +
					"upperClassAttitude, upperClassAwareness, upperClassStrength," +
					"oldUpperClassAttitude, oldUpperClassAwareness, oldUpperClassStrength," +
					"townWealth, townEconomy, townPopulation, townAgriculture," +
					"oldTownWealth, oldTownEconomy, oldTownPopulation, oldTownAgriculture," +
					"personalWealth, personalFavour, personalPrestige, personalAge," +
					"oldPersonalWealth, oldPersonalFavour, oldPersonalPrestige," +
					"townImageURL, personalImageURL )";
					
				// Only userName is bound as a parameter; the numbers and image paths go in as
				// quoted literals. Each start value appears twice, once for its current column and
				// once for its old twin, so the order must match the column list pair by pair: the
				// lower class gets 50, 1, 5 and then 50, 1, 5 again.
				sqlSelect += " VALUES (?,'" +
				 	startYear + "', '" +
					startLowerClassAttitude + "', '" +
					startLowerClassAwareness + "', '" + 
					startLowerClassStrength + "', '" +
					startLowerClassAttitude + "', '" +
					startLowerClassAwareness + "', '" +
					startLowerClassStrength + "', '" +
					startMiddleClassAttitude + "', '" +
					startMiddleClassAwareness + "', '" +
					startMiddleClassStrength + "', '" +
					startMiddleClassAttitude + "', '" +
					startMiddleClassAwareness + "', '" +
					startMiddleClassStrength + "', '" +
					startUpperClassAttitude + "', '" +
					startUpperClassAwareness + "', '" +
					startUpperClassStrength + "', '" +
					startUpperClassAttitude + "', '" +
					startUpperClassAwareness + "', '" +
					startUpperClassStrength + "', '" +
					startTownWealth + "', '" +
					startTownEconomy + "', '" +
					startTownPopulation + "', '" +
					startTownAgriculture + "', '" +
					startTownWealth + "', '" +
					startTownEconomy + "', '" +
					startTownPopulation + "', '" +
					startTownAgriculture + "', '" +
					startPersonalWealth + "', '" + 
					startPersonalFavour + "', '" +
					startPersonalPrestige + "', '" +
					startPersonalAge + "', '" +
					startPersonalWealth + "', '" + 
					startPersonalFavour + "', '" + 
					startPersonalPrestige + "', '" +
					startTownImageURL + "', '" + 
					startPersonalImageURL + "')";
				myStatement = myCon.prepareStatement(sqlSelect);
				myStatement.setString(1, userName);
				// After the insert, control falls through to the final return false, the same
				// value that is returned on an exception.
				myStatement.executeUpdate();
				if (myStatement !=null) { 
					myStatement.close();
				}
				if (myCon !=null) { 
					myCon.close();
				}
			}
		} 
		catch (Exception e) { e.printStackTrace(); }
		return false;
	}
	
	/**
	 * Lists the userName of every row in Info in the order the driver returns them; the list is
	 * empty when the table has no rows, and holds whatever was read before an exception.
	 */
	public Vector<String> getOldGameNames(){
		String sqlSelect;
		Connection myCon;
		Statement myStatement;
	    ResultSet myRs;

	    Vector<String> nameList = new Vector<String>();
	    
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
			myStatement = myCon.createStatement();
		
			sqlSelect = "SELECT userName FROM Info";
			myRs = myStatement.executeQuery(sqlSelect);
			while(myRs.next()){
				nameList.add(myRs.getString("userName"));
			}

			if (myRs !=null) { 
				myRs.close(); 
			}
			if (myStatement !=null) { 
				myStatement.close();
			}
			if (myCon !=null) { 
				myCon.close();
			}
			return nameList;
		}
		catch(Exception e) { e.printStackTrace(); }
		return nameList;
	}

	/**
	 * Reads only the first row that matches; with no match or on an exception, the bean is
	 * returned as new InfoBean() left it, or partly filled. getTriggeringEvents,
	 * updateChosenOption and updateToNextTurn all build on this result.
	 */
	public InfoBean getInfo(String userName){
		InfoBean info = new InfoBean();
		String sqlSelect;
		Connection myCon;
		PreparedStatement myStatement;
	    ResultSet myRs;
	    
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
				
			sqlSelect = "SELECT * FROM Info WHERE userName=?";
			myStatement = myCon.prepareStatement(sqlSelect);
			myStatement.setString(1, userName);
			myRs = myStatement.executeQuery();	
			if(myRs.next()){
				info.setYear(myRs.getInt("yearValue"));
				info.setLowerAttitude(myRs.getInt("lowerClassAttitude"));
				info.setLowerAwareness(myRs.getInt("lowerClassAwareness"));
				info.setLowerStrength(myRs.getInt("lowerClassStrength"));
				
				info.setOldLowerAttitude(myRs.getInt("oldLowerClassAttitude"));
				info.setOldLowerAwareness(myRs.getInt("oldLowerClassAwareness"));
				info.setOldLowerStrength(myRs.getInt("oldLowerClassStrength"));

				info.setMiddleAttitude(myRs.getInt("middleClassAttitude"));
				info.setMiddleAwareness(myRs.getInt("middleClassAwareness"));
				info.setMiddleStrength(myRs.getInt("middleClassStrength"));
				
				info.setOldMiddleAttitude(myRs.getInt("oldMiddleClassAttitude"));
				info.setOldMiddleAwareness(myRs.getInt("oldMiddleClassAwareness"));
				info.setOldMiddleStrength(myRs.getInt("oldMiddleClassStrength"));
				
				info.setUpperAttitude(myRs.getInt("upperClassAttitude"));
				info.setUpperAwareness(myRs.getInt("upperClassAwareness"));
				info.setUpperStrength(myRs.getInt("upperClassStrength"));
				
				info.setOldUpperAttitude(myRs.getInt("oldUpperClassAttitude"));
				info.setOldUpperAwareness(myRs.getInt("oldUpperClassAwareness"));
				info.setOldUpperStrength(myRs.getInt("oldUpperClassStrength"));

				info.setPersonalWealth(myRs.getInt("personalWealth"));
				info.setPersonalFavour(myRs.getInt("personalFavour"));
				info.setPersonalPrestige(myRs.getInt("personalPrestige"));
				info.setPersonalAge(myRs.getInt("personalAge"));
				
				info.setOldPersonalWealth(myRs.getInt("oldPersonalWealth"));
				info.setOldPersonalFavour(myRs.getInt("oldPersonalFavour"));
				info.setOldPersonalPrestige(myRs.getInt("oldPersonalPrestige"));

				// These string columns are not set by startNewGame, so they may come back null.
				info.setPersonalDaughter(myRs.getString("personalDaughter"));
				info.setPersonalSon(myRs.getString("personalSon"));
				info.setPersonalSpouse(myRs.getString("personalSpouse"));
				info.setPersonalImageURL(myRs.getString("personalImageURL"));

				info.setTownWealth(myRs.getInt("townWealth"));
				info.setTownEconomy(myRs.getInt("townEconomy"));
				info.setTownAgriculture(myRs.getInt("townAgriculture"));
				info.setTownPopulation(myRs.getInt("townPopulation"));
				
				info.setOldTownWealth(myRs.getInt("oldTownWealth"));
				info.setOldTownEconomy(myRs.getInt("oldTownEconomy"));
				info.setOldTownAgriculture(myRs.getInt("oldTownAgriculture"));
				info.setOldTownPopulation(myRs.getInt("oldTownPopulation"));
				
				info.setTownImageURL(myRs.getString("townImageURL"));
				info.setActivatedEvents(myRs.getString("activatedEvents"));
			}
			if (myRs !=null) { 
				myRs.close(); 
			}
			if (myStatement !=null) { 
				myStatement.close();
			}
			if (myCon !=null) { 
				myCon.close();
			}
		}
		catch(Exception e) { e.printStackTrace(); }
		return info;
	}
	
	/**
	 * Returns the events whose trigger ranges contain the user's current values, limited by which
	 * events and options the history already records. On an exception it returns the events
	 * collected so far.
	 */
	public Vector<EventBean> getTriggeringEvents(String userName){
		String sqlSelect;
		Connection myCon;
		Statement myStatement;
	    ResultSet myRs;
	    Vector<EventBean> events = new Vector<EventBean>();
	    EventBean event = null;
	    InfoBean info = getInfo(userName);
	    
	    //laitetaan aktivoitujen tapahtumien listaan sellaiset ID:t, joita ei saa nakya 
	    //tietokannassa viiva erottelee toisistaan
	    //opt ja luku ekan perassa tarkoittaa milla vastausoptiolla on jo valittu ko tapahtuma
	    String activatedEvents = "";
	    
	    //tallennetaan dependID:t
	    //pilkku erottelee toisistaan
	    String dependEvents = "";
	    // Indexes the entries split from the history string.
	    int counter = 0;


		// Treats both an empty and a null history as having no entries, so the query then admits
		// only events with dependsID '0'.
		if(!"".equals(info.getActivatedEvents()) && info.getActivatedEvents() != null){
		    // Worked case: the history "3opt2-5opt1re2" splits into "3opt2" and "5opt1re2". The
		    // loop builds dependEvents as "'3opt2','5opt1'" and activatedEvents as "3,5".
		    String[] activatedEventsArray = info.getActivatedEvents().split("-");
		
		    //toistoja varten kasaan dependID:t
		    while(activatedEventsArray.length > counter){
	    		dependEvents += "'";
	    		//poistetaan toistolaskurin re-osa
	    		if(activatedEventsArray[counter].contains("re")){
	    			String[] temp = activatedEventsArray[counter].split("re"); 
	    			activatedEventsArray[counter] = temp[0];
	    		}
	    		// Quoted, because dependsID is compared as text (see dependsID='0'), while the IDs
	    		// in activatedEvents stay bare numbers.
	    		dependEvents += activatedEventsArray[counter] + "'";
	    		
	    		// The part before "opt" is the bare event ID that the NOT IN list needs.
	    		String[] temp2 = activatedEventsArray[counter].split("opt"); 
	    		activatedEvents +=  temp2[0];
	    		counter++;
	    		// Adds a comma between entries but not after the last one, which keeps the IN
	    		// lists valid.
	    		if(activatedEventsArray.length != counter){
		    		activatedEvents +=  ",";
	    			dependEvents +=  ",";
	    		}
	    	}
 
	    }

	    
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
			myStatement = myCon.createStatement();
			
			// Each bound is exclusive and is switched off by a 0 in the Events row. For example,
			// minLowerClassAttitudeTrigger 40 passes for an attitude of 50, but a bound of 50 does
			// not; a maxYear-style equality applies only to yearTrigger.
			sqlSelect = "SELECT * FROM Events WHERE (yearTrigger=" + info.getYear() + " OR yearTrigger=0)" + " AND ";
			
			sqlSelect += "(minLowerClassAttitudeTrigger < " + info.getLowerAttitude() + " OR minLowerClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(minLowerClassAwarenessTrigger < " + info.getLowerAwareness() + " OR minLowerClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(minLowerClassStrengthTrigger < " + info.getLowerStrength() + " OR minLowerClassStrengthTrigger=0)" + " AND ";
			sqlSelect += "(maxLowerClassAttitudeTrigger > " + info.getLowerAttitude() + " OR maxLowerClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(maxLowerClassAwarenessTrigger > " + info.getLowerAwareness() + " OR maxLowerClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(maxLowerClassStrengthTrigger > " + info.getLowerStrength() + " OR maxLowerClassStrengthTrigger=0)" + " AND ";
			
			sqlSelect += "(minMiddleClassAttitudeTrigger < " + info.getMiddleAttitude() + " OR minMiddleClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(minMiddleClassAwarenessTrigger < " + info.getMiddleAwareness() + " OR minMiddleClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(minMiddleClassStrengthTrigger < " + info.getMiddleStrength() + " OR minMiddleClassStrengthTrigger=0)" + " AND ";
			sqlSelect += "(maxMiddleClassAttitudeTrigger > " + info.getMiddleAttitude() + " OR maxMiddleClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(maxMiddleClassAwarenessTrigger > " + info.getMiddleAwareness() + " OR maxMiddleClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(maxMiddleClassStrengthTrigger > " + info.getMiddleStrength() + " OR maxMiddleClassStrengthTrigger=0)" + " AND";
			
			sqlSelect += "(minUpperClassAttitudeTrigger < " + info.getUpperAttitude() + " OR minUpperClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(minUpperClassAwarenessTrigger < " + info.getUpperAwareness() + " OR minUpperClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(minUpperClassStrengthTrigger < " + info.getUpperStrength() + " OR minUpperClassStrengthTrigger=0)" + " AND ";
			sqlSelect += "(maxUpperClassAttitudeTrigger > " + info.getUpperAttitude() + " OR maxUpperClassAttitudeTrigger=0)" + " AND ";
			sqlSelect += "(maxUpperClassAwarenessTrigger > " + info.getUpperAwareness() + " OR maxUpperClassAwarenessTrigger=0)" + " AND ";
			sqlSelect += "(maxUpperClassStrengthTrigger > " + info.getUpperStrength() + " OR maxUpperClassStrengthTrigger=0)" + " AND ";

			sqlSelect += "(minTownWealthTrigger < " + info.getTownWealth() + " OR minTownWealthTrigger=0)" + " AND ";
			sqlSelect += "(minTownEconomyTrigger < " + info.getTownEconomy() + " OR minTownEconomyTrigger=0)" + " AND ";
			sqlSelect += "(minTownAgricultureTrigger < " + info.getTownAgriculture() + " OR minTownAgricultureTrigger=0)" + " AND ";
			sqlSelect += "(minTownPopulationTrigger < " + info.getTownPopulation() + " OR minTownPopulationTrigger=0)" + " AND ";
			sqlSelect += "(maxTownWealthTrigger > " + info.getTownWealth() + " OR maxTownWealthTrigger=0)" + " AND ";
			sqlSelect += "(maxTownEconomyTrigger > " + info.getTownEconomy() + " OR maxTownEconomyTrigger=0)" + " AND ";
			sqlSelect += "(maxTownAgricultureTrigger > " + info.getTownAgriculture() + " OR maxTownAgricultureTrigger=0)" + " AND ";
			sqlSelect += "(maxTownPopulationTrigger > " + info.getTownPopulation() + " OR maxTownPopulationTrigger=0)" + " AND ";
			
			sqlSelect += "(minPersonalWealthTrigger < " + info.getPersonalWealth() + " OR minPersonalWealthTrigger=0)" + " AND ";
			sqlSelect += "(minPersonalPrestigeTrigger < " + info.getPersonalPrestige() + " OR minPersonalPrestigeTrigger=0)" + " AND ";
			sqlSelect += "(minPersonalFavourTrigger < " + info.getPersonalFavour() + " OR minPersonalFavourTrigger=0)" + " AND ";
			sqlSelect += "(minPersonalAgeTrigger < " + info.getPersonalAge() + " OR minPersonalAgeTrigger=0)" + " AND ";
			sqlSelect += "(maxPersonalWealthTrigger > " + info.getPersonalWealth() + " OR maxPersonalWealthTrigger=0)" + " AND ";
			sqlSelect += "(maxPersonalPrestigeTrigger > " + info.getPersonalPrestige() + " OR maxPersonalPrestigeTrigger=0)" + " AND ";
			sqlSelect += "(maxPersonalFavourTrigger > " + info.getPersonalFavour() + " OR maxPersonalFavourTrigger=0)" + " AND ";
			sqlSelect += "(maxPersonalAgeTrigger > " + info.getPersonalAge() + " OR maxPersonalAgeTrigger=0)";
			
			// With a history, an event qualifies if it depends on an event and option already
			// taken, or on nothing. It must also not be an event already in the history. Once
			// updateToNextTurn drops an expired repeat entry, that event can match again.
			if(!activatedEvents.equals("")){
				sqlSelect += " AND (dependsID IN (" + dependEvents + ") OR dependsID='0')";
				sqlSelect += " AND ID NOT IN (" + activatedEvents + ")";
			}
			
			else
				sqlSelect += " AND dependsID='0'";
			
			
			// optionChoice is not read from the row, so these beans carry no chosen option yet.
			myRs = myStatement.executeQuery(sqlSelect);	
			while(myRs.next()){
				event = new EventBean();
				event.setStory(myRs.getString("story"));
				event.setEventID(myRs.getInt("ID"));
				event.setOption1Text(myRs.getString("option1"));
				event.setOption2Text(myRs.getString("option2"));
				event.setOption3Text(myRs.getString("option3"));
				event.setOption4Text(myRs.getString("option4"));
				event.setImageURL(myRs.getString("eventImageURL"));
				event.setRepeatInterval(myRs.getInt("repeatInterval"));
				events.add(event);
			}
			if (myRs !=null) { 
				myRs.close(); 
			}
			if (myStatement !=null) { 
				myStatement.close();
			}
			if (myCon !=null) { 
				myCon.close();
			}
			return events;
		}
		catch(Exception e) { e.printStackTrace(); }
		return events;
	}
	
	/**
	 * Looks up the Options row for this event and its chosen option, adds its effects to the
	 * values from getInfo and writes them back. With no matching row, every effect stays 0 and the
	 * same values are rewritten; with several rows, the last one read supplies the effects.
	 */
	public void updateChosenOption(EventBean event, String userName){
		String sqlSelect;
		String sqlUpdate;
		Connection myCon;
		Statement myStatement;
		PreparedStatement myUpdateStatement;
	    ResultSet myRs;
	    
	    int lowerClassAttitudeEffect = 0;
		int	lowerClassAwarenessEffect = 0;
		int lowerClassStrengthEffect = 0;
		
		int middleClassAttitudeEffect = 0;
		int middleClassAwarenessEffect = 0;
		int middleClassStrengthEffect = 0;
		
		int upperClassAttitudeEffect = 0;
		int upperClassAwarenessEffect = 0;
		int upperClassStrengthEffect = 0;
		
		int townWealthEffect = 0;
		int townEconomyEffect = 0;
		int townAgricultureEffect = 0;
		int townPopulationEffect = 0;
		
		int personalWealthEffect = 0;
		int personalPrestigeEffect = 0;
		int personalFavourEffect = 0;

		int effect;
		
		InfoBean info = getInfo(userName);
		
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
			myStatement = myCon.createStatement();
			
			// Concatenates the event ID and option choice into the query as numbers.
			sqlSelect = "SELECT * FROM Options WHERE eventID=" + event.getEventID() + " AND optionID=" + event.getOptionChoice();
			myRs = myStatement.executeQuery(sqlSelect);
			while(myRs.next()){
			    lowerClassAttitudeEffect = myRs.getInt("lowerClassAttitudeEffect");
				lowerClassAwarenessEffect = myRs.getInt("lowerClassAwarenessEffect");
				lowerClassStrengthEffect = myRs.getInt("lowerClassStrengthEffect");
				
				middleClassAttitudeEffect = myRs.getInt("middleClassAttitudeEffect");
				middleClassAwarenessEffect = myRs.getInt("middleClassAwarenessEffect");
				middleClassStrengthEffect = myRs.getInt("middleClassStrengthEffect");
				
				upperClassAttitudeEffect = myRs.getInt("upperClassAttitudeEffect");
				upperClassAwarenessEffect = myRs.getInt("upperClassAwarenessEffect");
				upperClassStrengthEffect = myRs.getInt("upperClassStrengthEffect");
				
				townWealthEffect = myRs.getInt("townWealthEffect");
				townEconomyEffect = myRs.getInt("townEconomyEffect");
				townAgricultureEffect = myRs.getInt("townAgricultureEffect");
				townPopulationEffect = myRs.getInt("townPopulationEffect");
				
				personalWealthEffect = myRs.getInt("personalWealthEffect");
				personalPrestigeEffect = myRs.getInt("personalPrestigeEffect");
				personalFavourEffect = myRs.getInt("personalFavourEffect");
			}
			
			//update
			effect = info.getLowerAttitude() + lowerClassAttitudeEffect;
			// Only the lower class attitude is limited to 0..100: 95 + 10 gives 100 and 3 - 5
			// gives 0. The other columns are written as plain sums.
			if(effect > 100)
				effect = 100;
			else if(effect < 0)
				effect = 0;
			
			// Builds the SET list from the sums; userName is the only bound parameter.
			sqlUpdate = "UPDATE Info SET lowerClassAttitude=" + effect + ", ";
			sqlUpdate += "lowerClassAwareness=" + (info.getLowerAwareness() + lowerClassAwarenessEffect) + ", ";
			sqlUpdate += "lowerClassStrength=" + (info.getLowerStrength() + lowerClassStrengthEffect) + ", ";
			
			sqlUpdate += "middleClassAttitude=" + (info.getMiddleAttitude() + middleClassAttitudeEffect) + ", ";
			sqlUpdate += "middleClassAwareness=" + (info.getMiddleAwareness() + middleClassAwarenessEffect) + ", ";
			sqlUpdate += "middleClassStrength=" + (info.getMiddleStrength() + middleClassStrengthEffect) + ", ";

			sqlUpdate += "upperClassAttitude=" + (info.getUpperAttitude() + upperClassAttitudeEffect) + ", ";
			sqlUpdate += "upperClassAwareness=" + (info.getUpperAwareness() + upperClassAwarenessEffect) + ", ";
			sqlUpdate += "upperClassStrength=" + (info.getUpperStrength() + upperClassStrengthEffect) + ", ";

			sqlUpdate += "townWealth=" + (info.getTownWealth() + townWealthEffect) + ", ";
			sqlUpdate += "townEconomy=" + (info.getTownEconomy() + townEconomyEffect) + ", ";
			sqlUpdate += "townAgriculture=" + (info.getTownAgriculture() + townAgricultureEffect) + ", ";
			sqlUpdate += "townPopulation=" + (info.getTownPopulation() + townPopulationEffect) + ", ";
			
			sqlUpdate += "personalWealth=" + (info.getPersonalWealth() + personalWealthEffect) + ", ";
			sqlUpdate += "personalPrestige=" + (info.getPersonalPrestige() + personalPrestigeEffect) + ", ";
			// The last assignment has no comma because the WHERE clause follows it.
			sqlUpdate += "personalFavour=" + (info.getPersonalFavour() + personalFavourEffect) + " ";
			sqlUpdate += "WHERE userName=?";
			myUpdateStatement = myCon.prepareStatement(sqlUpdate);
			myUpdateStatement.setString(1, userName);
			myUpdateStatement.executeUpdate();
			// Closes the update statement here; myStatement, the select statement, is closed
			// below.
			myUpdateStatement.close();
			
			if (myStatement !=null) { 
				myStatement.close();
			}
			if (myCon !=null) { 
				myCon.close();
			}
		}
		catch(Exception e) { e.printStackTrace(); }
	}
	
	/**
	 * Rewrites the history and advances the turn. The old columns receive the values getInfo
	 * returned at the start of this call, so any effects written before the call are part of that
	 * snapshot.
	 */
	public void updateToNextTurn(String userName,  Vector<EventBean> events){
		String sqlUpdate;
		Connection myCon;
		PreparedStatement myStatement;
	    InfoBean info = getInfo(userName);
	    String activatedEvents = ""; 
		int counter = 0;
	    
	    // A null history is left empty. An empty history splits into one empty entry, which adds
	    // nothing.
	    if(info.getActivatedEvents() != null){
	    	activatedEvents = info.getActivatedEvents();
		    String[] activatedEventsArray = activatedEvents.split("-");
		    //resetoi activatedEvents
		    activatedEvents = "";
		    
		    while(activatedEventsArray.length > counter){
		    	String entry = activatedEventsArray[counter];
		    	//onko tapahtumalla toistolaskuri (re)
		    	if(entry.contains("re")){
		    		// Worked case: "5opt1re3" splits into "5opt1" and "3" and becomes "5opt1re2",
		    		// while "5opt1re1" is dropped. Once dropped, the event no longer blocks itself
		    		// and no longer satisfies dependencies in getTriggeringEvents.
		    		String[] temp = entry.split("re"); 
		    		//poista, jos laskuri on 1, muuten vahenna yhdella
		    		if(Integer.parseInt(temp[1]) != 1)
		    			entry = temp[0] + "re" + (Integer.parseInt(temp[1])-1);
		    		else
		    			entry = "";
		    	}
		    	counter++;
		    	// A "-" goes only between two kept entries, so a removed or empty entry leaves no
		    	// separator at either end or in the middle.
		    	if(!activatedEvents.equals("") && !entry.equals(""))
		    		activatedEvents +=  "-";
		    	activatedEvents += entry;
		    }
	    }
	    
	    // A null vector leaves the history column untouched, because the activatedEvents
	    // assignment is then left out below. An empty vector still writes back the decremented
	    // history.
	    if(events != null){
		    Iterator<EventBean> it = events.iterator();
		    // This separator goes between the old history and this turn's entries, when both
		    // have some.
		    if(!activatedEvents.equals("") && it.hasNext())
	    		activatedEvents +=  "-";
		    while(it.hasNext())
		    {
		    	EventBean tempEvent = it.next();
		    	// Each new entry records the event and its chosen option. Event 7 with option 2
		    	// and repeatInterval 3 gives "7opt2re3"; with an interval of 0 it gives "7opt2".
		    	activatedEvents += (tempEvent.getEventID() + "opt" + tempEvent.getOptionChoice());
	    		if(tempEvent.getRepeatInterval() != 0)
	    			activatedEvents += ("re" + tempEvent.getRepeatInterval());
	    		if(it.hasNext())
		    		activatedEvents += "-";
		    }
	    }
	    
		try{ 
			myCon = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb");
		
			// The year and the personal age each advance by one per turn.
			sqlUpdate = "UPDATE Info SET yearValue=" + (info.getYear() + 1) + ", ";
			sqlUpdate += "personalAge=" + (info.getPersonalAge() + 1) + ", ";

			//vain jos vuodessa tapahtui jotain
			if(events != null)
				sqlUpdate += "activatedEvents=?, ";
			sqlUpdate += "oldUpperClassAttitude=" + info.getUpperAttitude() + ", ";
			sqlUpdate += "oldUpperClassAwareness=" + info.getUpperAwareness() + ", ";
			sqlUpdate += "oldUpperClassStrength=" + info.getUpperStrength()+ ", ";

			sqlUpdate += "oldMiddleClassAttitude=" + info.getMiddleAttitude() + ", ";
			sqlUpdate += "oldMiddleClassAwareness=" + info.getMiddleAwareness() + ", ";
			sqlUpdate += "oldMiddleClassStrength=" + info.getMiddleStrength() + ", ";
			
			sqlUpdate += "oldLowerClassAttitude=" + info.getLowerAttitude() + ", ";
			sqlUpdate += "oldLowerClassAwareness=" + info.getLowerAwareness() + ", ";
			sqlUpdate += "oldLowerClassStrength=" + info.getLowerStrength() + ", ";
			
			sqlUpdate += "oldTownWealth=" + info.getTownWealth() + ", ";
			sqlUpdate += "oldTownEconomy=" + info.getTownEconomy() + ", ";
			sqlUpdate += "oldTownAgriculture=" + info.getTownAgriculture() + ", ";
			sqlUpdate += "oldTownPopulation=" + info.getTownPopulation() + ", ";
			
			sqlUpdate += "oldPersonalWealth=" + info.getPersonalWealth() + ", ";
			sqlUpdate += "oldPersonalPrestige=" + info.getPersonalPrestige() + ", ";
			sqlUpdate += "oldPersonalFavour=" + info.getPersonalFavour() + " ";
			sqlUpdate += "WHERE userName=?";
			myStatement = myCon.prepareStatement(sqlUpdate);
			// Placeholder numbers follow their order in the SQL: with events, the history is
			// parameter 1 and userName is 2; without events, userName is 1.
			int parameterIndex = 1;
			if(events != null)
				myStatement.setString(parameterIndex++, activatedEvents);
			myStatement.setString(parameterIndex, userName);
			myStatement.executeUpdate();
			
			if (myStatement !=null) { 
				myStatement.close();
			}
			if (myCon !=null) { 
				myCon.close();
			}
		}
		catch(Exception e) { e.printStackTrace(); }
	}
}
