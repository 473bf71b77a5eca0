/*
 * Builds the game's only Swing window and supplies three screens for it: a setup screen (image
 * plus three buttons), a 2x3 status grid (classes, town, turn status and the player) and an event
 * screen (story, image and four answers). Every panel and field is created once as a field and
 * reused, and the screen methods only attach, style and detach them. Values reach the screens only
 * through setBasicWindowInfo, setTitles, showEvent and setUpperClassImageURL. Every button and
 * menu item reports to the single Controller passed to setController. The dialog helpers block
 * until the player answers and then hand the text back to the caller.
 */
package Normeza;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Main window. It switches between the setup screen, the basic status screen and the event screen
 * by removing the other screens' panels and adding its own, then laying them out and repainting.
 */
public class Visual extends JFrame 
{	
    /**
     * Stored by setController. The same object is also attached as the ActionListener of every
     * button and menu item.
     */
    private Controller controller;
    
    /**
     * Grid-bag layout for the event screen. Every cell in it is placed through the shared
     * constraints object c in setEventWindow.
     */
    private GridBagLayout eventLayout = new GridBagLayout();
    private JPanel eventPanel = new JPanel(eventLayout);
    /**
     * Frame size, read again at the start of each screen method. A width above 900 pixels switches
     * to the smaller fonts and adds the town and personal images.
     */
    private Dimension frameSize;
    
    	// valikko
    JMenuBar menuBar = new JMenuBar();
    /**
     * Menu items carry the same labels as the three setup buttons and are wired to the same
     * Controller.
     */
    JMenu menu = new JMenu("Hallinta");
    JMenuItem menuItem1 = new JMenuItem("Uusi peli");
    JMenuItem menuItem2 = new JMenuItem("Jatka vanhaa peliä");
    JMenuItem menuItem3 = new JMenuItem("Lopeta");
    
    	// tapahtuma ja management paneelit
private TitledBorder storyBorder;
/**
 * Read-only story text. It sits inside storyPane so long stories scroll, and setEventWindow turns
 * on line wrapping.
 */
private JTextArea storyField = new JTextArea();   
private JScrollPane storyPane = new JScrollPane(storyField);
private LoadImageApp storyImage = new LoadImageApp();
    
/**
 * One constraints object reused for every eventPanel cell. GridBagLayout copies the constraints on
 * each add, so before each add every setting that differs from the previous cell must be changed.
 */
private GridBagConstraints c = new GridBagConstraints();

/**
 * Answer buttons fill column 1 of event rows 3 to 6. Their label text is painted in the frame's
 * background colour in setEventWindow.
 */
private JButton option1 = new JButton("Option 1");      
private JButton option2 = new JButton("Option 2");      
private JButton option3 = new JButton("Option 3");   
private JButton option4 = new JButton("Option 4");   

/**
 * Read-only answer texts. Each one is wrapped in a scroll pane that sits in column 2, beside its
 * button.
 */
private JTextArea option1Field = new JTextArea();      
private JTextArea option2Field = new JTextArea();      
private JTextArea option3Field = new JTextArea();   
private JTextArea option4Field = new JTextArea();    

private JScrollPane option1Pane = new JScrollPane(option1Field);   
private JScrollPane option2Pane = new JScrollPane(option2Field);   
private JScrollPane option3Pane = new JScrollPane(option3Field);   
private JScrollPane option4Pane = new JScrollPane(option4Field);  
  
/**
 * Starting fonts. setSetupWindow replaces both with 10-point versions when the frame is wider than
 * 900 pixels. setBasicWindow applies whichever basicFont is current each time it runs.
 */
private Font basicFont = new Font("Verdana", Font.BOLD, 16); 
private Font eventFont = new Font("Verdana", Font.PLAIN, 10); 
	// Basic ikkuna labels: 
private GridLayout basicMainLayout = new GridLayout(2,3);
/**
 * One layout shared by many panels: zero rows means as many rows as there are children, in one
 * column. GridLayout holds only its row and column settings, so each panel using it simply stacks
 * its own children.
 */
private GridLayout basicSubLayout = new GridLayout(0, 1);

/**
 * Six panels fill the 2x3 grid in the order they are added. The top row holds the upper, middle
 * and lower class panels; the bottom row holds town, status and personal.
 */
private JPanel basicPanel = new JPanel(basicMainLayout);
private JPanel upperClassPanel = new JPanel(basicSubLayout);
/**
 * Each Sub1 panel uses BorderLayout, so the one image added to it fills the centre. Each Sub2
 * panel stacks value fields with the shared one-column layout.
 */
private JPanel upperClassSub1Panel = new JPanel(new BorderLayout());
private JPanel upperClassSub2Panel = new JPanel(basicSubLayout);
private JPanel middleClassPanel = new JPanel(basicSubLayout);
private JPanel middleClassSub1Panel = new JPanel(new BorderLayout());
private JPanel middleClassSub2Panel = new JPanel(basicSubLayout);
private JPanel lowerClassPanel = new JPanel(basicSubLayout);
private JPanel lowerClassSub1Panel = new JPanel(new BorderLayout());
private JPanel lowerClassSub2Panel = new JPanel(basicSubLayout);	
private JPanel statusMainPanel = new JPanel(basicSubLayout);
private JPanel statusSub1Panel = new JPanel(new BorderLayout());
private JPanel statusSub2Panel = new JPanel(basicSubLayout);
private JPanel personalPanel = new JPanel(basicSubLayout);
private JPanel personalSub1Panel = new JPanel(new BorderLayout());
private JPanel personalSub2Panel = new JPanel(basicSubLayout);
private JPanel townPanel = new JPanel(basicSubLayout);
private JPanel townSub1Panel = new JPanel(new BorderLayout());
private JPanel townSub2Panel = new JPanel(basicSubLayout);

/**
 * Image components for the basic panels and the setup screen. The town and personal images are
 * reloaded from paths given to setTitles, and the upper-class image from setUpperClassImageURL.
 */
private LoadImageApp lowerClassImage = new LoadImageApp("Kuvat/kylaraitti_small.jpg");	
private LoadImageApp middleClassImage = new LoadImageApp("Kuvat/keskiluokka.jpg");
private LoadImageApp upperClassImage = new LoadImageApp("Kuvat/ylaluokka.jpg");
private LoadImageApp statusImage = new LoadImageApp("Kuvat/etupiha.jpg");
private LoadImageApp personalImage = new LoadImageApp("Kuvat/omanaama1.jpg");
private LoadImageApp townImage = new LoadImageApp("Kuvat/kyla1.jpg");

/**
 * Titled borders, all created in setBasicWindow. The three attitude, awareness and strength
 * borders are shared: one object per title is set on the matching field of all three classes.
 */
private TitledBorder upperClassBorder;
private TitledBorder middleClassBorder;
private TitledBorder lowerClassBorder;
private TitledBorder AttitudeClassBorder;
private TitledBorder AwarenessClassBorder;
private TitledBorder StrengthClassBorder;
private TitledBorder statusBorder;
private TitledBorder personalBorder;
private TitledBorder personalWealthBorder;
private TitledBorder personalPrestigeBorder;
private TitledBorder personalFavourBorder;
private TitledBorder personalAgeBorder;
private TitledBorder townBorder;
private TitledBorder townWealthBorder;
private TitledBorder townEconomyBorder;
private TitledBorder townAgricultureBorder;
private TitledBorder townPopulationBorder;

/**
 * Read-only value fields. setBasicWindowInfo fills each with a current value and a coloured change
 * marker.
 */
private JTextField upperClassAttitudeField = new JTextField();
private JTextField upperClassAwarenessField = new JTextField();
private JTextField upperClassStrengthField = new JTextField();

private JTextField middleClassAttitudeField = new JTextField();
private JTextField middleClassAwarenessField = new JTextField();
private JTextField middleClassStrengthField = new JTextField();

private JTextField lowerClassAttitudeField = new JTextField();
private JTextField lowerClassAwarenessField = new JTextField();
private JTextField lowerClassStrengthField = new JTextField();

private JTextField statusField = new JTextField();
private JTextField personalWealthField = new JTextField();
private JTextField personalPrestigeField = new JTextField();
private JTextField personalFavourField = new JTextField();
private JTextField personalAgeField = new JTextField();

private JTextField townWealthField = new JTextField();
private JTextField townEconomyField = new JTextField();
private JTextField townAgricultureField = new JTextField();
private JTextField townPopulationField = new JTextField();

/**
 * The status field is shown inside a scroll pane, in the status panel's lower half below the
 * next-turn button.
 */
private JScrollPane statusPane = new JScrollPane(statusField);
private JButton nextTurnButton = new JButton("SEURAAVA VUORO");

/**
 * Setup screen: the image fills the top half and the three stacked buttons fill the bottom half.
 */
private JPanel setupMainPanel = new JPanel(new GridLayout(2,1));
private JPanel setupSubPanel = new JPanel(new GridLayout(3,1));
private LoadImageApp setupImage = new LoadImageApp("Kuvat/kylaraitti.jpg");
private JButton setup1Button = new JButton("Uusi peli");
private JButton setup2Button = new JButton("Jatka vanhaa peliä");
private JButton setup3Button = new JButton("Lopeta");

/**
 * Closing the window exits the application. Any exception while building the interface is only
 * printed, so the constructor still returns a frame, which may be only partly built.
 */
public Visual()
{
   try 
   {
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      jbInit();
   }
   catch(Exception e) 
   {
      e.printStackTrace();
   }
}

    

/**
 * Installs the menu, builds the setup screen, then sizes the frame to 1000x768 and sets the base
 * title. setSetupWindow runs before setSize, while the frame still has its initial zero size, so
 * its width test fails during construction and the 16-point basic font is kept.
 */
private void jbInit() throws Exception
{       
	setJMenuBar(menuBar);
	menuBar.add(menu);
        menu.add(menuItem1);
        menu.add(menuItem2);
        menu.add(menuItem3);
        
        setSetupWindow();
        
	setSize(new Dimension(1000,768));

	this.setTitle("Poliittinen Normeza: Suomi 1809 - 1917");
                
    }
    
/**
 * Adds the setup panel and its image and buttons to the frame. Unlike the other two screen
 * methods, it removes no other panel and does not call validate. The font swap happens first, so
 * any screen built afterwards uses the swapped fonts.
 */
public void setSetupWindow()
{
    frameSize = getSize();
    if(frameSize.width>900)  // Smaller fonts on a wide frame.
    {
        basicFont = new Font("Verdana", Font.BOLD, 10); 
        eventFont = new Font("Verdana", Font.PLAIN, 10); 
    }
    
    // The frame's content pane uses BorderLayout by default, so a plain add places the panel in
    // the centre.
    this.add(setupMainPanel);
    setupMainPanel.add(setupImage);
    setupMainPanel.add(setupSubPanel);
    setupSubPanel.add(setup1Button);
    setupSubPanel.add(setup2Button);
    setupSubPanel.add(setup3Button);

}
    
/**
 * Switches to the status grid. It detaches the other two screens, shows the menu, assembles the
 * six panels and styles each value field as read-only, centred, set in basicFont and framed by its
 * titled border. Values are filled in separately by setBasicWindowInfo. A repeat call re-adds the
 * same children to the same parents in the same order, so the layout keeps its order, and it
 * rebuilds the border objects.
 */
public void setBasicWindow()
{
    // Removing a component the frame does not hold has no effect, so this works whichever screen
    // came before.
    remove(eventPanel);
    remove(setupMainPanel);
    
   
    
    // setEventWindow hides the menu bar, so it is made visible again here.
    menuBar.setVisible(true);
    frameSize = getSize();        
    
    add(basicPanel);      // Pääpaneeli tehdään basicMainLayoutilla.
    basicPanel.add(upperClassPanel);      // 6 paneelia latoo 2x3 systeemillä automaattisesti
    basicPanel.add(middleClassPanel);
    basicPanel.add(lowerClassPanel);

    basicPanel.add(townPanel);
    basicPanel.add(statusMainPanel);
    basicPanel.add(personalPanel);
    
    upperClassPanel.add(upperClassSub1Panel); // Yläluokka-paneelin alustus. gridlayout, kuvakenttä ja arvokentät
    upperClassPanel.add(upperClassSub2Panel);   
    upperClassSub1Panel.add(upperClassImage);
    upperClassSub2Panel.add(upperClassAttitudeField); // Yläluokka mieliala, itsetietoisuus ja vaikutusvalta
    upperClassSub2Panel.add(upperClassAwarenessField);
    upperClassSub2Panel.add(upperClassStrengthField);   
    // These three shared field borders are created in the upper-class block, before the middle and
    // lower blocks set them on their fields. That is why this block must stay first.
    upperClassBorder = BorderFactory.createTitledBorder(null, "YLÄLUOKKA", TitledBorder.CENTER, TitledBorder.TOP);
    AttitudeClassBorder = BorderFactory.createTitledBorder(null, "MIELIALA", TitledBorder.CENTER, TitledBorder.TOP);
    AwarenessClassBorder = BorderFactory.createTitledBorder(null, "ITSETIETOISUUS", TitledBorder.CENTER, TitledBorder.TOP);
    StrengthClassBorder = BorderFactory.createTitledBorder(null, "VAIKUTUSVALTA", TitledBorder.CENTER, TitledBorder.TOP);
    upperClassPanel.setBorder(upperClassBorder);

    // Each value field is made read-only so it works as a display only.
    upperClassAttitudeField.setEditable(false);
    upperClassAttitudeField.setHorizontalAlignment(JTextField.CENTER); 
    upperClassAttitudeField.setFont(basicFont);
    upperClassAttitudeField.setBorder(AttitudeClassBorder);

    upperClassAwarenessField.setEditable(false);
    upperClassAwarenessField.setHorizontalAlignment(JTextField.CENTER); 
    upperClassAwarenessField.setFont(basicFont);
    upperClassAwarenessField.setBorder(AwarenessClassBorder);

    upperClassStrengthField.setEditable(false);
    upperClassStrengthField.setHorizontalAlignment(JTextField.CENTER); 
    upperClassStrengthField.setFont(basicFont);
    upperClassStrengthField.setBorder(StrengthClassBorder);


    middleClassPanel.add(middleClassSub1Panel); // Keskiluokka
    middleClassPanel.add(middleClassSub2Panel);   
    middleClassSub1Panel.add(middleClassImage);
    middleClassSub2Panel.add(middleClassAttitudeField); 
    middleClassSub2Panel.add(middleClassAwarenessField);
    middleClassSub2Panel.add(middleClassStrengthField);      
    middleClassBorder = BorderFactory.createTitledBorder(null, "KESKILUOKKA", TitledBorder.CENTER, TitledBorder.TOP);
    middleClassPanel.setBorder(middleClassBorder);

    middleClassAttitudeField.setEditable(false);
    middleClassAttitudeField.setHorizontalAlignment(JTextField.CENTER); 
    middleClassAttitudeField.setFont(basicFont);
    middleClassAttitudeField.setBorder(AttitudeClassBorder);

    middleClassAwarenessField.setEditable(false);
    middleClassAwarenessField.setHorizontalAlignment(JTextField.CENTER); 
    middleClassAwarenessField.setFont(basicFont);
    middleClassAwarenessField.setBorder(AwarenessClassBorder);

    middleClassStrengthField.setEditable(false);
    middleClassStrengthField.setHorizontalAlignment(JTextField.CENTER); 
    middleClassStrengthField.setFont(basicFont);
    middleClassStrengthField.setBorder(StrengthClassBorder);





    lowerClassPanel.add(lowerClassSub1Panel);   // Alaluokka
    lowerClassPanel.add(lowerClassSub2Panel);    
    lowerClassSub1Panel.add(lowerClassImage);
    lowerClassSub2Panel.add(lowerClassAttitudeField);
    lowerClassSub2Panel.add(lowerClassAwarenessField);
    lowerClassSub2Panel.add(lowerClassStrengthField);   
    lowerClassBorder = BorderFactory.createTitledBorder(null, "ALALUOKKA", TitledBorder.CENTER, TitledBorder.TOP);
    lowerClassPanel.setBorder(lowerClassBorder);

    lowerClassAttitudeField.setEditable(false);
    lowerClassAttitudeField.setHorizontalAlignment(JTextField.CENTER); 
    lowerClassAttitudeField.setFont(basicFont);
    lowerClassAttitudeField.setBorder(AttitudeClassBorder);

    lowerClassAwarenessField.setEditable(false);
    lowerClassAwarenessField.setHorizontalAlignment(JTextField.CENTER); 
    lowerClassAwarenessField.setFont(basicFont);
    lowerClassAwarenessField.setBorder(AwarenessClassBorder);

    lowerClassStrengthField.setEditable(false);
    lowerClassStrengthField.setHorizontalAlignment(JTextField.CENTER); 
    lowerClassStrengthField.setFont(basicFont);
    lowerClassStrengthField.setBorder(StrengthClassBorder);

    // The town and personal images are added only when the frame is wider than 900 pixels.
    // Otherwise those panels show just their stacked fields.
    if(frameSize.width>900) //Small screen option
    {
       townPanel.add(townSub1Panel); // Kunnan kuva
       townSub1Panel.add(townImage); 
    }
    townPanel.add(townSub2Panel);   
    townSub2Panel.add(townWealthField);
    townSub2Panel.add(townEconomyField);   
    townSub2Panel.add(townAgricultureField);
    townSub2Panel.add(townPopulationField);          
    
    
    townBorder = BorderFactory.createTitledBorder(null, "KUNTA", TitledBorder.CENTER, TitledBorder.TOP);
   

    townWealthBorder = BorderFactory.createTitledBorder(null, "VARALLISUUS", TitledBorder.CENTER, TitledBorder.TOP);
    townEconomyBorder = BorderFactory.createTitledBorder(null, "TALOUS", TitledBorder.CENTER, TitledBorder.TOP);
    townAgricultureBorder = BorderFactory.createTitledBorder(null, "MAANVILJELY", TitledBorder.CENTER, TitledBorder.TOP);
    townPopulationBorder = BorderFactory.createTitledBorder(null, "VÄKILUKU", TitledBorder.CENTER, TitledBorder.TOP);
    townPanel.setBorder(townBorder);

    townWealthField.setEditable(false);
    townWealthField.setHorizontalAlignment(JTextField.CENTER); 
    townWealthField.setFont(basicFont);
    townWealthField.setBorder(townWealthBorder);

    townPopulationField.setEditable(false);
    townPopulationField.setHorizontalAlignment(JTextField.CENTER); 
    townPopulationField.setFont(basicFont);
    townPopulationField.setBorder(townPopulationBorder);

    townAgricultureField.setEditable(false);
    townAgricultureField.setHorizontalAlignment(JTextField.CENTER); 
    townAgricultureField.setFont(basicFont);
    townAgricultureField.setBorder(townAgricultureBorder);

    townEconomyField.setEditable(false);
    townEconomyField.setHorizontalAlignment(JTextField.CENTER); 
    townEconomyField.setFont(basicFont);
    townEconomyField.setBorder(townEconomyBorder);

 
    // Status panel: the image goes on top, and the next-turn button and scrolled status field
    // share the lower half.
    statusMainPanel.add(statusSub1Panel);  // Status-ruudun gridlayout. Tekstikenttä -> vuosi ja pelaajanimi.
    statusMainPanel.add(statusSub2Panel);   
    statusSub1Panel.add(statusImage);
    statusSub2Panel.add(nextTurnButton);
    statusSub2Panel.add(statusPane);
    statusBorder = BorderFactory.createTitledBorder(null, "STATUS", TitledBorder.CENTER, TitledBorder.TOP);
    statusMainPanel.setBorder(statusBorder);

    // The status field gets no titled border, unlike the other value fields; its surrounding panel
    // carries the STATUS title.
    statusField.setEditable(false);
    statusField.setHorizontalAlignment(JTextField.CENTER); 
    statusField.setFont(basicFont);

    nextTurnButton.setFont(basicFont);

    if(frameSize.width>900)
    {
        personalPanel.add(personalSub1Panel);  // Henkilökohtaisten ominaisuuksien panel
        personalSub1Panel.add(personalImage);
    }
    personalPanel.add(personalSub2Panel);   
    personalSub2Panel.add(personalWealthField);
    personalSub2Panel.add(personalPrestigeField);
    personalSub2Panel.add(personalFavourField);
    personalSub2Panel.add(personalAgeField);          
    
    personalBorder = BorderFactory.createTitledBorder(null, "SINÄ", TitledBorder.CENTER, TitledBorder.TOP);
    personalWealthBorder = BorderFactory.createTitledBorder(null, "VARALLISUUS", TitledBorder.CENTER, TitledBorder.TOP);
    personalPrestigeBorder = BorderFactory.createTitledBorder(null, "ARVOVALTA", TitledBorder.CENTER, TitledBorder.TOP);
    personalFavourBorder = BorderFactory.createTitledBorder(null, " KEISARIN SUOSIO", TitledBorder.CENTER, TitledBorder.TOP);
    personalAgeBorder = BorderFactory.createTitledBorder(null, "IKÄ", TitledBorder.CENTER, TitledBorder.TOP);
    personalPanel.setBorder(personalBorder);

    personalWealthField.setEditable(false);
    personalWealthField.setHorizontalAlignment(JTextField.CENTER); 
    personalWealthField.setFont(basicFont);
    personalWealthField.setBorder(personalWealthBorder);

    personalPrestigeField.setEditable(false);
    personalPrestigeField.setHorizontalAlignment(JTextField.CENTER); 
    personalPrestigeField.setFont(basicFont);
    personalPrestigeField.setBorder(personalPrestigeBorder);

    personalFavourField.setEditable(false);
    personalFavourField.setHorizontalAlignment(JTextField.CENTER); 
    personalFavourField.setFont(basicFont);
    personalFavourField.setBorder(personalFavourBorder);

    personalAgeField.setEditable(false);
    personalAgeField.setHorizontalAlignment(JTextField.CENTER); 
    personalAgeField.setFont(basicFont);
    personalAgeField.setBorder(personalAgeBorder);

    // validate lays out the newly added components before repaint draws them. Without it, the
    // freshly attached panels might not appear until the frame is next laid out.
    validate();
    repaint();
}




/**
 * Writes every status value together with its change since the previous values, both read from the
 * InfoBean's current and old getters. A positive change shows as the value, two spaces and a plus
 * sign with the change, in darker green. A negative change shows the same way in darker red, with
 * the minus sign coming from the number itself. Zero shows the bare value in black. Example: a
 * lower-class attitude of 55 with an old value of 50 gives "55  +5" in green; 40 against 45 gives
 * "40  -5" in red.
 */
public void setBasicWindowInfo(InfoBean info)          
{
 
    // Holds the current value minus the old value, reused in turn for each field below.
    int change;
    // Current value turned into text. Each block below reassigns it for its own field.
    String tmp = ""+info.getLowerAttitude();
    
    change = info.getLowerAttitude()-info.getOldLowerAttitude();
    // The plus sign is added by hand, because a positive number turns into text without a sign.
    if(change >0)
    {
        lowerClassAttitudeField.setForeground(Color.GREEN.darker());
        lowerClassAttitudeField.setText(tmp+"  "+"+"+change);
    }        
    else if(change <0)
    {
        lowerClassAttitudeField.setForeground(Color.RED.darker());
        lowerClassAttitudeField.setText(tmp+"  "+change);
    }        
    else
    {
        // The foreground colour persists between calls. If the unchanged case did not reset it to
        // black, the previous turn's green or red would remain.
        lowerClassAttitudeField.setForeground(Color.BLACK);
        lowerClassAttitudeField.setText(tmp);
    }        
    
    tmp = ""+info.getLowerAwareness();
    
    change = info.getLowerAwareness()-info.getOldLowerAwareness();
    if(change>0)
    {
        lowerClassAwarenessField.setForeground(Color.GREEN.darker());
        lowerClassAwarenessField.setText(tmp+"  "+"+"+change);
    }        
    else if(change <0 )
    {
        lowerClassAwarenessField.setForeground(Color.RED.darker());        
        lowerClassAwarenessField.setText(tmp+"  "+change);
    }        
    else
    {
        lowerClassAwarenessField.setForeground(Color.BLACK);
        lowerClassAwarenessField.setText(tmp);
    }
    
    tmp = ""+info.getLowerStrength();
    
    change = info.getLowerStrength()-info.getOldLowerStrength();
    if(change>0)
    {
        lowerClassStrengthField.setForeground(Color.GREEN.darker());        
        lowerClassStrengthField.setText(tmp+"  "+"+"+change);
    }        
    else if(change<0)
    {
        lowerClassStrengthField.setForeground(Color.RED.darker());        
        lowerClassStrengthField.setText(tmp+"  "+change);
    }        
    else
    {
        lowerClassStrengthField.setForeground(Color.BLACK);
        lowerClassStrengthField.setText(tmp);
    }    
    
    tmp = ""+info.getMiddleAttitude();
    
    change = info.getMiddleAttitude()-info.getOldMiddleAttitude();
    if(change>0)
    {
        middleClassAttitudeField.setForeground(Color.GREEN.darker());
        middleClassAttitudeField.setText(tmp+"  "+"+"+change);
    }        
    else if(change <0)
    {
        middleClassAttitudeField.setForeground(Color.RED.darker());
        middleClassAttitudeField.setText(tmp+"  "+change);
    }
    else
    {
        middleClassAttitudeField.setForeground(Color.BLACK);
        middleClassAttitudeField.setText(tmp);
    }        
    
    tmp = ""+info.getMiddleAwareness();
    
    change = info.getMiddleAwareness()-info.getOldMiddleAwareness();
    if(change>0)

    {
        middleClassAwarenessField.setForeground(Color.GREEN.darker());
        middleClassAwarenessField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)

    {
        middleClassAwarenessField.setForeground(Color.RED.darker());        
        middleClassAwarenessField.setText(tmp+"  "+change);
    }        
    else 
    {
        middleClassAwarenessField.setForeground(Color.BLACK);
        middleClassAwarenessField.setText(tmp);
    }
    
    tmp = ""+info.getMiddleStrength();
    
    change = info.getMiddleStrength()-info.getOldMiddleStrength();
    if(change>0)
    {
        middleClassStrengthField.setForeground(Color.GREEN.darker()); 
        middleClassStrengthField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        middleClassStrengthField.setForeground(Color.RED.darker());        
        middleClassStrengthField.setText(tmp+"  "+change);
    }        
    else 
    {
        middleClassStrengthField.setForeground(Color.BLACK);
        middleClassStrengthField.setText(tmp);
    }
    
    tmp=""+info.getUpperAttitude();
    
    change = info.getUpperAttitude()-info.getOldUpperAttitude();
    if(change>0)
    {
        upperClassAttitudeField.setForeground(Color.GREEN.darker());  
        upperClassAttitudeField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        upperClassAttitudeField.setForeground(Color.RED.darker());
        upperClassAttitudeField.setText(tmp+"  "+change);
    }        
    else
    {
        upperClassAttitudeField.setForeground(Color.BLACK);
        upperClassAttitudeField.setText(tmp);
    }
   
    tmp = ""+info.getUpperAwareness();
    
    change = info.getUpperAwareness()-info.getOldUpperAwareness();
    if(change>0)
    {
        upperClassAwarenessField.setForeground(Color.GREEN.darker()); 
        upperClassAwarenessField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        upperClassAwarenessField.setForeground(Color.RED.darker());       
        upperClassAwarenessField.setText(tmp+"  "+change);
    }        
    else
    {
        upperClassAwarenessField.setForeground(Color.BLACK);
        upperClassAwarenessField.setText(tmp);
    }
    
    tmp = ""+info.getUpperStrength();        
    
    change = info.getUpperStrength()-info.getOldUpperStrength();
    if(change>0)
    {
        upperClassStrengthField.setForeground(Color.GREEN.darker());
        upperClassStrengthField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        upperClassStrengthField.setForeground(Color.RED.darker());        
        upperClassStrengthField.setText(tmp+"  "+change);
    }        
    else
    {
        upperClassStrengthField.setForeground(Color.BLACK);
        upperClassStrengthField.setText(tmp);
    }
    
    tmp = ""+info.getTownWealth(); 
    
    change = info.getTownWealth()-info.getOldTownWealth();
    if(change>0)
    {
        townWealthField.setForeground(Color.GREEN.darker());
        townWealthField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        townWealthField.setForeground(Color.RED.darker());        
        townWealthField.setText(tmp+"  "+change);
    }        
    else
    {
        townWealthField.setForeground(Color.BLACK);
        townWealthField.setText(tmp);
    }
    
    tmp = ""+info.getTownEconomy(); 
    
    change = info.getTownEconomy()-info.getOldTownEconomy();
    if(change>0)
    {
        townEconomyField.setForeground(Color.GREEN.darker());
        townEconomyField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        townEconomyField.setForeground(Color.RED.darker());        
        townEconomyField.setText(tmp+"  "+change);
    }        
    else
    {
        townEconomyField.setForeground(Color.BLACK);
        townEconomyField.setText(tmp);
    }            
    
    tmp = ""+info.getTownAgriculture(); 
    
    change = info.getTownAgriculture()-info.getOldTownAgriculture();
    if(change>0)
    {        
        townAgricultureField.setForeground(Color.GREEN.darker());  
        townAgricultureField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        townAgricultureField.setForeground(Color.RED.darker());   
        townAgricultureField.setText(tmp+"  "+change);
    }        
    else
    {
        townAgricultureField.setForeground(Color.BLACK);
        townAgricultureField.setText(tmp);
    }
    
    tmp = ""+info.getTownPopulation(); 
    
    change = info.getTownPopulation()-info.getOldTownPopulation();
    if(change>0)
    {        
        townPopulationField.setForeground(Color.GREEN.darker());
        townPopulationField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        townPopulationField.setForeground(Color.RED.darker());        
        townPopulationField.setText(tmp+"  "+change);
    }        
    else
    {
        townPopulationField.setForeground(Color.BLACK);
        townPopulationField.setText(tmp);
    }
    
    tmp = ""+info.getPersonalWealth(); 
    
    change = info.getPersonalWealth()-info.getOldPersonalWealth();
    if(change>0)
    {
        personalWealthField.setForeground(Color.GREEN.darker());
        personalWealthField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        personalWealthField.setForeground(Color.RED.darker());        
        personalWealthField.setText(tmp+"  "+change);
    }
    else
    {
        personalWealthField.setForeground(Color.BLACK);
        personalWealthField.setText(tmp);
    }
    
    tmp = ""+info.getPersonalPrestige(); 
    
    change = info.getPersonalPrestige()-info.getOldPersonalPrestige();
    if(change>0)
    {        
        personalPrestigeField.setForeground(Color.GREEN.darker());
        personalPrestigeField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        personalPrestigeField.setForeground(Color.RED.darker());        
        personalPrestigeField.setText(tmp+"  "+change);
    }
    else
    {
        personalPrestigeField.setForeground(Color.BLACK);
        personalPrestigeField.setText(tmp);
    }
    
    tmp = ""+info.getPersonalFavour(); 
    
    change = info.getPersonalFavour()-info.getOldPersonalFavour();
    if(change>0)
    {        
        personalFavourField.setForeground(Color.GREEN.darker());
        personalFavourField.setText(tmp+"  "+"+"+change);
    }
    else if(change<0)
    {
        personalFavourField.setForeground(Color.RED.darker());        
        personalFavourField.setText(tmp+"  "+change);
    }        
    else
    {
        personalFavourField.setForeground(Color.BLACK);
        personalFavourField.setText(tmp);
    }
        
    // Age is shown as a bare number, without a change marker or colour.
    personalAgeField.setText(""+info.getPersonalAge());
    
    // Only text and colours changed, not the set of components, so a repaint is enough and no
    // validate is needed.
    repaint();
}

/**
 * Switches to the event screen. It detaches the other two screens, hides the menu bar and places
 * the story image, the story text and four button-and-text pairs in eventPanel using the shared
 * constraints c. It then styles the text areas. The texts themselves arrive later through
 * showEvent.
 */
public void setEventWindow()                    // Asetetaan GridBag ruudulle
{

    remove(basicPanel); 
    remove(setupMainPanel);
    
    // Hidden while the event screen is shown; setBasicWindow makes it visible again.
    menuBar.setVisible(false);
    
    frameSize = getSize();
        
    add(eventPanel);
    
    
    // Grid bag constraint systeemi päättää paneelien sijaintia
    
    c.gridy=1; 
    // Story image: row 1, spanning columns 1 and 2, filling its cell, with weight 5 in both
    // directions so it takes the largest share of spare space.
    c.gridwidth=2;
    c.gridx=1;  
    c.weightx=5;
    c.weighty=5;
    c.insets = new Insets(10,10,5,10);
    c.fill=GridBagConstraints.BOTH;

    // The frame's BorderLayout sets eventPanel's bounds when validate runs, so the layout replaces
    // this size then.
    eventPanel.setSize(this.getSize());
    eventPanel.add(storyImage,c);
    // Story text keeps gridwidth 2, fill BOTH and the insets from the image cell. Row weights end
    // up 5, 2, 1, 1, 1, 1, so spare height splits 5/11 to the image, 2/11 to the story and 1/11 to
    // each answer row.
    c.gridy = 2; 
    c.gridx=1;
    c.weighty=2;
    c.weightx=1;
    eventPanel.add(storyPane, c);
    c.gridy = 3; 
    // Buttons are one column wide in column 1, with weighty 1 per row and weightx 0.1. The left
    // inset is kept at 10 so the buttons line up with the story above.
    c.gridwidth=1;
    c.gridx=1;
    c.weighty=1;
    c.weightx=0.1;
    c.insets = new Insets(5,10,5,5);
    c.fill=GridBagConstraints.BOTH;
    eventPanel.add(option1, c);
    c.gridy = 4; 
    c.gridx=1;
    eventPanel.add(option2, c);
    c.gridy = 5; 
    c.gridx=1;
    eventPanel.add(option3, c);
    c.gridy = 6; 
    c.gridx=1;
    eventPanel.add(option4, c);
    // Answer text panes go in column 2 beside their buttons. Their weightx of 0.9, against the
    // buttons' 0.1, gives the text column most of the spare width.
    c.gridy = 3; 
    c.gridx=2;
    c.weightx=0.9;
    c.weighty=1;
    // Smaller top and left insets pull each text pane close to its button.
    c.insets = new Insets(2,2,10,10);
    c.fill=GridBagConstraints.BOTH;
    eventPanel.add(option1Pane,c);
    c.gridy = 4; 
    c.gridx=2;
    eventPanel.add(option2Pane,c);
    c.gridy = 5; 
    c.gridx=2;
    eventPanel.add(option3Pane,c);
    c.gridy = 6; 
    c.gridx=2;
    eventPanel.add(option4Pane,c);

    // The story scroll pane gets a left-aligned title, while the basic screen's titles are
    // centred.
    storyBorder = BorderFactory.createTitledBorder(null, "TARINA", TitledBorder.LEFT, TitledBorder.TOP);
    storyPane.setBorder(storyBorder);

    storyField.setEditable(false);
    // Wrapping keeps long story lines inside the pane's width, so only vertical scrolling is
    // needed.
    storyField.setLineWrap(true);
    storyField.setFont(eventFont);

    // Each answer button's label is painted in the frame's background colour rather than the
    // default text colour.
    option1.setForeground(this.getBackground());
    option2.setForeground(this.getBackground());
    option3.setForeground(this.getBackground());
    option4.setForeground(this.getBackground());

    // The answer texts are read-only, wrapped and set in eventFont, matching the story text.
    option1Field.setEditable(false);
    option2Field.setEditable(false);
    option3Field.setEditable(false);
    option4Field.setEditable(false);
    option1Field.setLineWrap(true);
    option2Field.setLineWrap(true);
    option3Field.setLineWrap(true);
    option4Field.setLineWrap(true);
    option1Field.setFont(eventFont);
    option2Field.setFont(eventFont);
    option3Field.setFont(eventFont);
    option4Field.setFont(eventFont);

    validate();
    repaint();
}

/**
 * Registers the controller as the listener for all four answer buttons, the three setup buttons,
 * the next-turn button and the three menu items. Each call adds the listener again, so calling
 * this twice with the same controller would deliver every click twice.
 */
public void setController(Controller controller)     /* Controllerin ActionListenerit napeille ja valikolle */
{
    this.controller = controller;
    option1.addActionListener(controller);
    option2.addActionListener(controller);
    option3.addActionListener(controller);
    option4.addActionListener(controller);
    setup1Button.addActionListener(controller);
    setup2Button.addActionListener(controller);
    setup3Button.addActionListener(controller);
    nextTurnButton.addActionListener(controller);
    menuItem1.addActionListener(controller);
    menuItem2.addActionListener(controller);
    menuItem3.addActionListener(controller);
}

/**
 * Puts the player name and year into the status field and the frame title, replacing the title set
 * in jbInit. It also reloads the town and personal images from the given paths.
 */
public void setTitles(int year, String userName, String townImageURL, String personalImageURL)
{
    statusField.setText("Pelaaja: "+userName+"\nVuosi: "+year);
    setTitle("Poliittinen Normeza: Suomi 1809 - 1917"+" "+"versio 0.24 | "+"Pelaaja: "+userName+" | Vuosi: "+year);
    townImage.loadImage(townImageURL);
    personalImage.loadImage(personalImageURL);
    repaint();
}

/**
 * Shows the names as a pick list in a modal dialog over this frame, with the last name
 * preselected. Returns the chosen name, or null if the dialog is cancelled. The vector must not be
 * empty: with no names the preselect index becomes -1 and the array access throws
 * ArrayIndexOutOfBoundsException.
 */
public String showOldGamesDialog(Vector<String> nameList)
{
    Object[] options = nameList.toArray();
    return (String) JOptionPane.showInputDialog(this, "Valitse aiempi pelinimi", "Jatka vanhaa peliä",
            JOptionPane.QUESTION_MESSAGE, null, options, options[options.length-1]);
    
}

/**
 * Asks for the player's name in a dialog with no parent frame. Returns null if cancelled, and may
 * return an empty string.
 */
public String showNewGameDialog()
{
    return JOptionPane.showInputDialog(null, "Anna nimesi: ");
}

/**
 * Same prompt as showNewGameDialog, with a message saying the name is already taken. Cancel
 * likewise returns null.
 */
public String showNewGameDialogError()
{
    return JOptionPane.showInputDialog(null, "Nimi on jo käytössä. Anna uusi nimi: ");
}

/**
 * Copies the bean's story, four answer texts and image path into the event screen components. They
 * only become visible once setEventWindow has placed eventPanel in the frame.
 */
public void showEvent(EventBean event)  // Alustetaan event
{
    storyField.setText(event.getStory());
    option1Field.setText(event.getOption1Text());
    option2Field.setText(event.getOption2Text());
    option3Field.setText(event.getOption3Text());
    option4Field.setText(event.getOption4Text());
    storyImage.loadImage(event.getImageURL());

    repaint();
}

/**
 * Reloads only the upper-class image. Unlike setTitles and showEvent, this method does not call
 * repaint itself.
 */
public void setUpperClassImageURL(String imageURL)
{
    upperClassImage.loadImage(imageURL);
}

/**
 * Shows the text in a modal message dialog with no parent frame. The call blocks until the player
 * closes it.
 */
public void showWarning(String warning)
{
    JOptionPane.showMessageDialog(null, warning);
}

}
