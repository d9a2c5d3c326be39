/*
 * Edits the settings of one unit and sends them back through the worker. updateData fills the
 * fields from the unit the table reports, user typing marks the data as changed so later refreshes
 * stop overwriting the six set fields, and Save parses them into an IuOrder passed to the worker's
 * sendIuOrder. Two flags link these steps: updating mutes the document listeners while code writes
 * text, and dataChanged holds pending edits until a save succeeds, Cancel is pressed or a unit
 * with a different Id is shown.
 */
package hitachi.csmb.checker.gui;

import hitachi.csmb.checker.CsMbChecker;
import hitachi.csmb.checker.work.Iu;
import hitachi.csmb.checker.work.IuOrder;

import info.clearthought.layout.TableLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class RcsPane extends JPanel implements ActionListener, 
        DocumentListener {
    
    private JLabel idLabel;
    private JLabel ouLabel;
    private JLabel iuLabel;
    private JLabel onOffLabel;
    private JLabel modeLabel;
    private JLabel fanLabel;
    private JLabel tempLabel;
    private JLabel louverLabel;
    private JLabel centralLabel;
    
    private JTextField idField;
    private JTextField ouField;
    private JTextField iuField;
    private JTextField onOffField;
    private JTextField modeField;
    private JTextField fanField;
    private JTextField tempField;
    private JTextField louverField;
    private JTextField centralField;
    
    private JButton saveButton;
    private JButton cancelButton;
    
    /**
     * True only while updateData writes the fields, so the document events its setText calls raise
     * are not taken as user edits.
     */
    private boolean updating = false;
    /**
     * Set by any edit made outside updateData; while true, refreshes leave the six set fields
     * untouched.
     */
    private boolean dataChanged = false;
    
    private void initialize(){
        // In the frame's west slot only the preferred width, 200 px, takes effect.
        setPreferredSize(new Dimension(200, 200));
        setBackground(Color.white);
        setBorder(new EtchedBorder());
        
        idLabel = new JLabel("Id");
        ouLabel = new JLabel("Ou Address");
        iuLabel = new JLabel("Iu Address");
        onOffLabel = new JLabel("On/Off");
        modeLabel = new JLabel("Mode");
        fanLabel = new JLabel("Fan");
        tempLabel = new JLabel("Temp");
        louverLabel = new JLabel("Louver");
        centralLabel = new JLabel("Central");
        
        idField = new JTextField();
        ouField = new JTextField();
        iuField = new JTextField();
        onOffField = new JTextField();
        modeField = new JTextField();
        fanField = new JTextField();
        tempField = new JTextField();
        louverField = new JTextField();
        centralField = new JTextField();
        // Every field's document reports to this pane, including the read-only ones whose text
        // only updateData changes.
        idField.getDocument().addDocumentListener(this);
        ouField.getDocument().addDocumentListener(this);
        iuField.getDocument().addDocumentListener(this);
        onOffField.getDocument().addDocumentListener(this);
        modeField.getDocument().addDocumentListener(this);
        fanField.getDocument().addDocumentListener(this);
        tempField.getDocument().addDocumentListener(this);
        louverField.getDocument().addDocumentListener(this);
        centralField.getDocument().addDocumentListener(this);
        saveButton = new JButton("Save");
        cancelButton = new JButton("Cancel");
        saveButton.addActionListener(this);
        cancelButton.addActionListener(this);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(saveButton);
        buttonPanel.add(cancelButton);
        buttonPanel.setOpaque(false);
        
        // Column sizes: 5 px margin, label column, a filling field column, a preferred column, 5
        // px margin; rows: 5 px margin, ten preferred rows for nine fields and the buttons, 5 px
        // margin. Constraints below are "column,row", and the button panel spans columns 1 to 2 of
        // row 10.
        double [][] sizes = {{5,
            TableLayout.PREFERRED, TableLayout.FILL, 
            TableLayout.PREFERRED, 5},
            {5, TableLayout.PREFERRED,
            TableLayout.PREFERRED, TableLayout.PREFERRED,
            TableLayout.PREFERRED, TableLayout.PREFERRED,
            TableLayout.PREFERRED, TableLayout.PREFERRED,
            TableLayout.PREFERRED, TableLayout.PREFERRED,
            TableLayout.PREFERRED, 5}};
        TableLayout tblLayout = new TableLayout(sizes);
        tblLayout.setHGap(5);
        tblLayout.setVGap(5);
       
        setLayout(tblLayout);        
        add(idLabel,"1,1");
        add(ouLabel,"1,2");
        add(iuLabel,"1,3");
        add(onOffLabel,"1,4");
        add(modeLabel,"1,5");
        add(fanLabel,"1,6");
        add(tempLabel,"1,7");
        add(louverLabel,"1,8");
        add(centralLabel,"1,9");
        add(idField,"2,1");
        add(ouField,"2,2");
        add(iuField,"2,3");
        add(onOffField,"2,4");
        add(modeField,"2,5");
        add(fanField,"2,6");
        add(tempField,"2,7");
        add(louverField,"2,8");
        add(centralField,"2,9");
        add(buttonPanel, "1,10,2,10");
        // Id, Ou and Iu identify the unit and cannot be typed into; of the three, onSave reads
        // only the Id.
        idField.setEditable(false);
        iuField.setEditable(false);
        ouField.setEditable(false);
        // Starts disabled and is enabled by the first user edit or by a refresh while edits are
        // pending.
        cancelButton.setEnabled(false);
    }
    
    /**
     * Called for every UpdateEvent; a null unit only toggles updating and changes nothing visible.
     */
    public void updateData(Iu iu){
        updating = true;
        if (iu != null){
            // a different unit was selected, so pending edits are dropped
            if (! idField.getText().equals("" + iu.getId())){
                dataChanged = false;
            }
            idField.setText("" + iu.getId());
            ouField.setText("" + iu.getOuAdd());
            iuField.setText("" + iu.getIuAdd());
            // Example: the user types 2 into Fan while unit 3 is shown; later refreshes for unit 3
            // keep the 2 and Cancel enabled, while picking unit 5 resets dataChanged above and
            // reloads every field.
            if (! dataChanged) {
                onOffField.setText("" + iu.getOnOffSet());
            }
            if (! dataChanged) {
                modeField.setText("" + iu.getModeSet());
            }
            if (! dataChanged) {
                fanField.setText("" + iu.getFanSet());
            }
            if (! dataChanged) {
                tempField.setText("" + iu.getTempSet());
            }
            if (! dataChanged) {
                louverField.setText("" + iu.getLouverSet());
            }
            if (! dataChanged) {
                centralField.setText("" + iu.getCentralSet());
            }
            if (dataChanged){
            cancelButton.setEnabled(true);
            }else{
            cancelButton.setEnabled(false);
            }
        }
        updating = false;
    }
    
    public RcsPane() {
        initialize();
    }

    public RcsPane(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        initialize();
    }

    public RcsPane(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        initialize();
    }

    public RcsPane(LayoutManager layout) {
        super(layout);
        initialize();
    }
    
    /**
     * Parses the Id and the six set fields into an IuOrder and sends it; a non-integer field, an
     * empty Id before any unit was shown or a failure in sendIuOrder is caught and printed,
     * leaving dataChanged true so the typed values stay. On success the next refresh overwrites
     * the fields with the worker's values.
     */
    private void onSave(){
        IuOrder iuOrder = new IuOrder();
        try{
        iuOrder.setId(Integer.parseInt(idField.getText()));
        iuOrder.setOnOffSet(Integer.parseInt(onOffField.getText()));
        iuOrder.setModeSet(Integer.parseInt(modeField.getText()));
        iuOrder.setFanSet(Integer.parseInt(fanField.getText()));
        iuOrder.setTempSet(Integer.parseInt(tempField.getText()));
        iuOrder.setLouverSet(Integer.parseInt(louverField.getText()));
        iuOrder.setCentralSet(Integer.parseInt(centralField.getText()));
        CsMbChecker.worker.sendIuOrder(iuOrder);
        dataChanged = false;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Only clears the flag; the typed text stays until the next updateData reloads the fields and
     * disables Cancel.
     */
    private void onCancel(){
        dataChanged = false;
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource().equals(saveButton)){
            onSave();
        }else if (ev.getSource().equals(cancelButton)){
            onCancel();
        }
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Attribute changes and text insertions or removals all mark the data as changed unless
        // updateData is writing.
        if (! updating) {
            dataChanged = true;
            cancelButton.setEnabled(true);
            System.out.println("Changed");
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        if (! updating) {
            dataChanged = true;
            cancelButton.setEnabled(true);
            System.out.println("Insert");
        }
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        if (! updating) {
            dataChanged = true;
            cancelButton.setEnabled(true);
            System.out.println("Remove");
        }
    }
}
