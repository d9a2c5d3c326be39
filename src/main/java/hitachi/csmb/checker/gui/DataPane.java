/*
 * Shows the units held by the worker in a read-only table that a Swing timer refills about once a
 * second, and reports the selected unit to registered UpdateListeners. Each tick rebuilds every
 * row from getUnitArray, replaces the model data, reselects the row whose Id matches the earlier
 * selection and fires an event with that unit, or with null if none matches. Choosing a row by
 * hand fires an event with the unit fetched from getUnits by its Id. Both paths run on the Swing
 * event thread.
 */
package hitachi.csmb.checker.gui;

import hitachi.csmb.checker.CsMbChecker;
import hitachi.csmb.checker.work.Iu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class DataPane extends JPanel implements ActionListener, ListSelectionListener{
    
    private DefaultTableModel dataModel;
    private JTable dataTable;
    private Vector <UpdateListener> updateListeners;
    /**
     * Column order must match the indices filled in updateData; column 0 holds the Id that
     * selection restore and valueChanged rely on.
     */
    private String [] colTitles = {"Id", "Ou Add", "Iu Add", 
        "On/Off", "Mode", "Fan", "Tset", "Louver", "Central",
       "On/Off Read", "Mode Read", "Fan Read", "Tset Read", "Louver Read",
        "RCS Group","Tin", "Tout", "Tgas","Tliquid", "Alarm", "Comp Stop", "EVI",
        "Status", "Defrost", "Outdoor Temp", "Power Group", "Timer Disabled", 
        "Options"};
    
    public void addUpdateListener(UpdateListener listener){
        updateListeners.add(listener);
    }
    
    public void removeUpdateListener(UpdateListener listener){
        updateListeners.remove(listener);
    }
    
    /**
     * Builds one event per call and hands the same instance to every listener in registration
     * order; iu may be null.
     */
    public void fireUpdateEvent(Iu iu){
        UpdateEvent event = new UpdateEvent(this);
        event.setIu(iu);
        for (int i =0; i < updateListeners.size(); i ++){
            updateListeners.get(i).updatePerformed(event);
        }
    }
    
    /**
     * Called by every constructor; it creates the listener vector, so listeners can only be added
     * afterwards.
     */
    private void initialize(){
        updateListeners = new Vector<>();
        dataModel = new DefaultTableModel(){

            @Override
            public boolean isCellEditable(int row, int column) {
                // Cells are read-only; the table only changes when updateData refills it.
                return false;
            }
            
        };
        dataTable = new JTable(dataModel);
        JScrollPane scrollPane = new JScrollPane(dataTable);
        dataModel.setColumnIdentifiers(colTitles);
        dataTable.getTableHeader().setResizingAllowed(true);
        dataTable.getTableHeader().setReorderingAllowed(false);
        dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dataTable.setRowHeight(25);
        // With auto-resize off the 28 columns keep their widths and the pane scrolls sideways.
        dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dataTable.setDefaultRenderer(Object.class, new ColoredCellRenderer());
        dataTable.setDefaultRenderer(String.class, new ColoredCellRenderer());
        dataTable.getSelectionModel().addListSelectionListener(this);
        scrollPane.getViewport().setBackground(Color.white);
        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
        int delay = 1000;
        
        // Fires actionPerformed on the Swing event thread every 1000 ms; the first refresh happens
        // about a second after construction.
        new Timer(delay, this).start();
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        updateData();
    }
    
    private void updateData(){
        Iu[] ius = CsMbChecker.worker.getData().getUnitArray();
        String selId = "";
        // Read before the model is replaced, since the refill drops the selection.
        int iRow = dataTable.getSelectedRow();
        if (iRow >= 0){
            selId = dataTable.getValueAt(iRow, 0).toString();
        }
        
        // One row per unit in array order, so row i holds ius[i]; string concatenation turns each
        // value into text, a null object becoming "null".
        String [][] data = new String[ius.length][colTitles.length];
        for (int i =0; i < ius.length; i ++){
            Iu iu = ius[i];
            data[i][0] = "" + iu.getId();
            data[i][1] = "" + iu.getOuAdd();
            data[i][2] = "" + iu.getIuAdd();
            data[i][3] = "" + iu.getOnOffSet();
            data[i][4] = "" + iu.getModeSet();
            data[i][5] = "" + iu.getFanSet();
            data[i][6] = "" + iu.getTempSet();
            data[i][7] = "" + iu.getLouverSet();
            data[i][8] = "" + iu.getCentralSet();
            data[i][9] = "" + iu.getOnOffRead();
            data[i][10] = "" + iu.getModeRead();
            data[i][11] = "" + iu.getFanRead();
            data[i][12] = "" + iu.getTempRead();
            data[i][13] = "" + iu.getLouverRead();
            data[i][14] = "" + iu.getRcsGroup();
            data[i][15] = "" + iu.getTin();
            data[i][16] = "" + iu.getTout();
            data[i][17] = "" + iu.getTgas();
            data[i][18] = "" + iu.getTliquid();
            data[i][19] = "" + iu.getAlarm();
            data[i][20] = "" + iu.getCompStop();
            data[i][21] = "" + iu.getEv();
            data[i][22] = "" + iu.getStatus();
            data[i][23] = "" + iu.getDefrost();
            data[i][24] = "" + iu.getTOutdoor();
            data[i][25] = "" + iu.getPowerGroup();
            data[i][26] = "" + iu.getTimerDisabled();
            data[i][27] = "" + iu.getOptions();
        }
                
        dataModel.setDataVector(data, colTitles);
        
        // restore the previous selection after the table was refilled
        for( int i =0; i < dataTable.getRowCount(); i ++){
            if (dataTable.getValueAt(i, 0).toString().equals(selId)){
                // Reselecting triggers valueChanged, so listeners can receive two events per tick
                // for the same unit: one from getUnits and one here with ius[i].
                dataTable.getSelectionModel().setSelectionInterval(i, i);
                fireUpdateEvent(ius[i]);
                return;
            }
        }                
        // Reached when no row was selected or the selected Id is no longer in the array; RcsPane
        // then keeps its last values.
        fireUpdateEvent(null);        
    }

    
    public DataPane() {
        initialize();
    }

    public DataPane(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        initialize();
    }

    public DataPane(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        initialize();
    }

    public DataPane(LayoutManager layout) {
        super(layout);
        initialize();
    }

    /**
     * Looks up the unit by passing the parsed Id to getUnits().get and fires only for a non-null
     * result; a non-numeric Id or any failed lookup is swallowed silently.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        int iRow = dataTable.getSelectedRow();
        if (iRow < 0) {
            return;
        }
        try{
            String selId = dataTable.getValueAt(iRow, 0).toString();
            int iSel = Integer.parseInt(selId);
            Iu iu = CsMbChecker.worker.getData().getUnits().get(iSel);
            if (iu != null){
                fireUpdateEvent(iu);

            }
        }catch(Exception ex){
            
        }
        
        
        
    }
}
