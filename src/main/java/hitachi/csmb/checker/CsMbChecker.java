/*
 * Starts the program: asks for a host address, creates and starts the Worker from it, then opens
 * an 800 by 600 main window centred on screen that exits the program when closed.
 */
package hitachi.csmb.checker;

import hitachi.csmb.checker.gui.MainFrame;
import hitachi.csmb.checker.work.Worker;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CsMbChecker {
    
    /**
     * Read by the GUI panes, so it is assigned before MainFrame is built.
     */
    public static Worker worker;
    public static MainFrame mainFrame;
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        String retVal = JOptionPane.showInputDialog("Enter CSNET WEB IP Address", "172.16.130.220");
        if (retVal == null || retVal.length() <= 0) return;
        
        worker = new Worker(retVal);
        worker.start();
        mainFrame = new MainFrame("HITACHI CSNET WEB MODBUS CHECKER");
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mainFrame.setSize(new Dimension(800,600));
        mainFrame.setLocationRelativeTo(null);
        mainFrame.setVisible(true);
        
    }
    
}
