/*
 * Drives the game window on the Swing event thread the way a player would, by clicking buttons and
 * menu items by their text and reading back the texts on screen, while checking stored values
 * straight from the Info table over JDBC. Each test gets a new window from openGame and an emptied
 * table, and closeGame disposes the window. AnsweredVisual takes the place of the four dialogs,
 * answering them from a queue and logging what was asked, so answers must be queued in the order
 * the dialogs will come. The helpers row, count and sql each open their own connection and close
 * it before returning.
 */
package Normeza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays the game through Controller, Model, DAO and Visual, joined as Main joins them, on the copy
 * of Normeza.mdb in the tests' working folder. Only Visual's dialogs are answered by the test.
 */
public class GameTest {
    /**
     * row, count and sql each open a new connection with this URL, so they read the same file that
     * the game writes, named relative to the working folder.
     */
    private static final String URL = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=Normeza.mdb";
    /**
     * Each story is matched with contains against the screen text, so only the first words of an
     * event's text are needed.
     */
    private static final String STORY_1 = "Suomen sota on alkanut";
    private static final String STORY_2 = "Uusi kenraalikuvernööri";
    private static final String STORY_3 = "Halla on vienyt";
    private static final String STORY_4 = "Talonpojat ovat alkaneet";

    /** Visual with its four dialogs answered from a queue. */
    static class AnsweredVisual extends Visual {
        /**
         * poll returns null once the queue is empty, and the tests use that null as cancelling the
         * dialog.
         */
        final Deque<String> answers = new ArrayDeque<>();
        /**
         * Holds each dialog in the order it was asked, and each warning as its own text.
         */
        final List<String> asked = new ArrayList<>();
        Vector<String> offeredGames;

        @Override
        public String showNewGameDialog() {
            asked.add("name");
            return answers.poll();
        }

        @Override
        public String showNewGameDialogError() {
            asked.add("name in use");
            return answers.poll();
        }

        /**
         * The list passed in is kept, so a test can check which saved games were offered.
         */
        @Override
        public String showOldGamesDialog(Vector<String> nameList) {
            asked.add("old games");
            offeredGames = nameList;
            return answers.poll();
        }

        /**
         * Warnings are only recorded and never shown, so no dialog waits for a click.
         */
        @Override
        public void showWarning(String warning) {
            asked.add(warning);
        }
    }

    private AnsweredVisual visual;

    @BeforeEach
    public void openGame() throws Exception {
        // The window is built and wired on the event thread, and invokeAndWait returns only after
        // it is visible, so the test's first click finds it.
        SwingUtilities.invokeAndWait(() -> {
            visual = new AnsweredVisual();
            Model model = new Model();
            Controller controller = new Controller(visual, model);
            visual.setController(controller);
            model.setController(controller);
            visual.setVisible(true);
        });
        // Emptying Info makes the row count and the no-saved-game case independent of earlier
        // runs.
        sql("DELETE FROM Info");
    }

    @AfterEach
    public void closeGame() throws Exception {
        SwingUtilities.invokeAndWait(() -> visual.dispose());
    }

    @Test
    public void newGameStoresTheStartValuesAndShowsTheStartYearsEvent() throws Exception {
        newGame("Matti");

        // row joins the listed columns in order with single spaces, and a column with no value
        // reads "null", here the empty event history.
        assertEquals("1808 25 50 50 1 5 40 60 4 1000 1000 144 50 10 0 10 Kuvat/kyla1.jpg null",
                row("Matti", "yearValue, personalAge, lowerClassAttitude, oldLowerClassAttitude, "
                        + "lowerClassAwareness, lowerClassStrength, middleClassAttitude, upperClassAttitude, "
                        + "upperClassAwareness, townWealth, oldTownWealth, townPopulation, townAgriculture, "
                        + "personalWealth, personalFavour, personalPrestige, townImageURL, activatedEvents"));
        assertTrue(screenText().contains(STORY_1));
        assertTrue(visual.getTitle().endsWith("Pelaaja: Matti | Vuosi: 1808"));
    }

    @Test
    public void aNameInUseIsAskedAgainAndCancellingAddsNoRow() throws Exception {
        // No answer is queued, so the name dialog gets null and the start screen's three buttons
        // stay.
        click("Uusi peli");
        assertEquals("Uusi peli\nJatka vanhaa peliä\nLopeta\n", screenText());
        newGame("Matti");
        // The start year shows two events, and both are answered before the turn can end.
        answer(1);
        answer(1);
        // Matti is taken, so the name dialog gets the first Matti and the in-use dialog the
        // second; the second in-use dialog finds the queue empty and cancels, giving the five
        // entries checked below.
        visual.answers.add("Matti");
        visual.answers.add("Matti");
        click("Uusi peli");

        assertEquals(List.of("name", "name", "name", "name in use", "name in use"), visual.asked);
        // Only the first game's row exists, so cancelling stored nothing.
        assertEquals(1, count());
        assertTrue(visual.getTitle().endsWith("Pelaaja: Matti | Vuosi: 1808"));
        // Cancelling left Matti's game on, so his year goes on with his choices.
        click("SEURAAVA VUORO");
        // Each answered event is written as its number, "opt" and the option, joined by "-"; the
        // "re" count after event 3 falls by one a year, from 2 here to 1 in the next year of
        // another test.
        assertEquals("1809 1opt1-3opt1re2", row("Matti", "yearValue, activatedEvents"));
    }

    @Test
    public void continueShowsTheChosenGamesValuesAndKeepsTheOtherGamesChoicesOut() throws Exception {
        newGame("Matti");
        answer(1);
        answer(2);
        newGame("Liisa");
        answer(2);
        answer(2);
        // This answer goes to the old-games dialog that the next click opens.
        visual.answers.add("Matti");
        click("Jatka vanhaa peliä");

        assertEquals(2, visual.offeredGames.size());
        assertTrue(visual.offeredGames.containsAll(List.of("Matti", "Liisa")));
        assertTrue(visual.getTitle().endsWith("Pelaaja: Matti | Vuosi: 1808"));
        // A field shows the value, two spaces and the signed change since the last stored value:
        // the town's wealth started at 1000, so 750 shows "-250" in the darker red used for a
        // fall.
        assertEquals("750  -250", field("750").getText());
        assertEquals(Color.RED.darker(), field("750").getForeground());
        assertEquals("65  +5", field("65").getText());
        assertEquals(Color.GREEN.darker(), field("65").getForeground());
        // Liisa's events were the last shown, but none of them belongs to Matti's history.
        click("SEURAAVA VUORO");
        // History null means none of Liisa's answers were written into Matti's row.
        assertEquals("1809 null", row("Matti", "yearValue, activatedEvents"));
    }

    @Test
    public void continueWithNoSavedGameOnlyWarns() throws Exception {
        click("Jatka vanhaa peliä");

        assertEquals(List.of("Ei aiempaa olemassaolevaa peliä"), visual.asked);
        assertEquals("Uusi peli\nJatka vanhaa peliä\nLopeta\n", screenText());
    }

    @Test
    public void answeringAddsTheEffectsAndHoldsLowerClassAttitudeWithin0To100() throws Exception {
        newGame("Matti");
        // The value is set straight in the table, and option 4 then lowers it by more than 2, so
        // the stored 0 shows the floor.
        sql("UPDATE Info SET lowerClassAttitude=2 WHERE userName=?", "Matti");
        answer(4);
        assertEquals("0", row("Matti", "lowerClassAttitude"));
        assertTrue(screenText().contains(STORY_3));

        // From 95, option 1 would pass 100, and the stored 100 shows the ceiling.
        sql("UPDATE Info SET lowerClassAttitude=95 WHERE userName=?", "Matti");
        answer(1);
        assertEquals("100 7 13 1000", row("Matti", "lowerClassAttitude, personalWealth, personalPrestige, townWealth"));
        assertTrue(screenText().contains("SEURAAVA VUORO"));
        // Personal wealth started at 10 and is now 7, so its field reads "7  -3".
        assertEquals("7  -3", field("7").getText());
    }

    @Test
    public void nextYearKeepsOldValuesWritesTheHistoryAndChoosesTheEvents() throws Exception {
        newGame("Matti");
        answer(1);
        answer(2);
        click("SEURAAVA VUORO");

        // Age goes from 25 to 26 and the old town wealth takes the 750 that the year ended with.
        assertEquals("1809 26 750 750 1opt1-3opt2re2",
                row("Matti", "yearValue, personalAge, townWealth, oldTownWealth, activatedEvents"));
        // Event 4 needs lower class awareness above 2, which option 1 raised to 3; event 3 waits for
        // its repeat counter, event 2 for 1810 and option 2 of event 1.
        String shown = screenText();
        assertTrue(shown.contains(STORY_4));
        assertTrue(!shown.contains(STORY_3) && !shown.contains(STORY_2) && !shown.contains(STORY_1));
        answer(1);
        click("SEURAAVA VUORO");
        assertEquals("1810 1opt1-3opt2re1-4opt1", row("Matti", "yearValue, activatedEvents"));
        assertTrue(screenText().contains("SEURAAVA VUORO"));
    }

    @Test
    public void aDependentEventComesInItsYearAndARepeatingOneComesBackAfterExpiring() throws Exception {
        newGame("Liisa");
        answer(2);
        answer(2);
        // No event is due in 1809, so only the next-turn button is shown.
        click("SEURAAVA VUORO");
        assertTrue(screenText().contains("SEURAAVA VUORO"));
        click("SEURAAVA VUORO");
        assertTrue(screenText().contains(STORY_2));
        answer(2);
        click("SEURAAVA VUORO");

        // Event 3's entry is gone from the history once its count runs out, and its story comes
        // back this year.
        assertEquals("1811 1opt2-2opt2", row("Liisa", "yearValue, activatedEvents"));
        assertTrue(screenText().contains(STORY_3));
    }

    private void newGame(String name) throws Exception {
        // The name is queued before the click, because the click opens the name dialog at once.
        visual.answers.add(name);
        click("Uusi peli");
    }

    private void answer(int option) throws Exception {
        click("Option " + option);
    }

    /** Clicks the button or menu item with the given text, as the player would. */
    private void click(String text) throws Exception {
        // invokeAndWait returns only after the click and everything it sets off on the event
        // thread are done, so the next step sees their results.
        SwingUtilities.invokeAndWait(() -> {
            List<AbstractButton> buttons = new ArrayList<>();
            collect(visual.getContentPane(), AbstractButton.class, buttons);
            // Menu items sit in the menu bar, not the content pane, so the first menu's items are
            // added by hand.
            for (int i = 0; i < visual.getJMenuBar().getMenu(0).getItemCount(); i++) {
                buttons.add(visual.getJMenuBar().getMenu(0).getItem(i));
            }
            for (AbstractButton button : buttons) {
                // Hidden screens keep buttons with the same text, so only a showing button is
                // clicked; a menu item counts even though its closed menu hides it.
                if (text.equals(button.getText()) && (button.isShowing() || button instanceof JMenuItem)) {
                    button.doClick();
                    return;
                }
            }
            // invokeAndWait rethrows this wrapped in an InvocationTargetException, which fails the
            // test.
            throw new AssertionError("No button " + text);
        });
    }

    /** The texts of the text fields and button labels on the screen shown now. */
    private String screenText() throws Exception {
        StringBuilder text = new StringBuilder();
        SwingUtilities.invokeAndWait(() -> {
            List<Component> shown = new ArrayList<>();
            collect(visual.getContentPane(), Component.class, shown);
            for (Component c : shown) {
                // Only showing components are read, each ending in a newline, in container order,
                // which the start-screen check depends on.
                if (c instanceof JTextComponent && c.isShowing()) {
                    text.append(((JTextComponent) c).getText()).append('\n');
                } else if (c instanceof AbstractButton && c.isShowing()) {
                    text.append(((AbstractButton) c).getText()).append('\n');
                }
            }
        });
        return text.toString();
    }

    /** The status screen's field whose text starts with the given value. */
    private JTextField field(String value) {
        List<JTextField> fields = new ArrayList<>();
        collect(visual.getContentPane(), JTextField.class, fields);
        for (JTextField f : fields) {
            // startsWith lets the value alone match a field that also shows its change; the first
            // match in container order is returned.
            if (f.isShowing() && f.getText().startsWith(value)) {
                return f;
            }
        }
        throw new AssertionError("No field showing " + value);
    }

    /**
     * Walks the tree depth first, adding each parent before its children; StartTest uses it too.
     */
    static <T> void collect(Container container, Class<T> type, List<T> found) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                collect((Container) child, type, found);
            }
        }
    }

    private static String row(String userName, String columns) throws Exception {
        try (Connection con = DriverManager.getConnection(URL);
                PreparedStatement st = con.prepareStatement("SELECT " + columns + " FROM Info WHERE userName=?")) {
            st.setString(1, userName);
            ResultSet rs = st.executeQuery();
            // A missing row fails the test here, before any value is read.
            assertTrue(rs.next());
            StringBuilder values = new StringBuilder();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                values.append(i > 1 ? " " : "").append(rs.getString(i));
            }
            return values.toString();
        }
    }

    private static int count() throws Exception {
        try (Connection con = DriverManager.getConnection(URL);
                Statement st = con.createStatement();
                ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM Info")) {
            assertTrue(rs.next());
            return rs.getInt(1);
        }
    }

    private static void sql(String update, String... values) throws Exception {
        try (Connection con = DriverManager.getConnection(URL); PreparedStatement st = con.prepareStatement(update)) {
            for (int i = 0; i < values.length; i++) {
                // Values are bound as strings to the ? markers in the order given.
                st.setString(i + 1, values[i]);
            }
            st.executeUpdate();
        }
    }
}
