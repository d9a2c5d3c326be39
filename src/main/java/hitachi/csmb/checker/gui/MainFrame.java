/*
 * Main window joining the unit table and the edit pane: the table fills the centre, the edit pane
 * sits to the west, and the frame forwards every unit the table reports to the edit pane.
 */
package hitachi.csmb.checker.gui;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JFrame;

public class MainFrame extends JFrame implements UpdateListener{
    
    private DataPane dataPane;
    private RcsPane rcsPane;

    @Override
    public void updatePerformed(UpdateEvent event) {
        // Passes the unit through unchanged, null included; RcsPane.updateData ignores null.
        rcsPane.updateData(event.getIu());
    }
    
    private void initialize(){
        dataPane = new DataPane();
        rcsPane = new RcsPane();
        dataPane.addUpdateListener(this);
        setLayout(new BorderLayout());
        add(dataPane, BorderLayout.CENTER);
        add(rcsPane, BorderLayout.WEST);
    }
    
    public MainFrame() throws HeadlessException {
        initialize();
    }

    public MainFrame(GraphicsConfiguration gc) {
        super(gc);
        initialize();
    }

    public MainFrame(String title, GraphicsConfiguration gc) {
        super(title, gc);
        initialize();
    }

    public MainFrame(String title) throws HeadlessException {
        super(title);
        initialize();
    }
    
}
