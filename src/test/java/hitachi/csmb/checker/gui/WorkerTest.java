/*
 * Starts GatewayStub in this JVM with a units file, waits for its Modbus port, then runs one
 * Worker against it for all tests. Since the gateway and the tests share ModbusCoupler's process
 * image, the tests can change registers directly and read back what the worker wrote. The tests
 * cover unit discovery, polling of a changed register, RcsPane's Save writing set values, and a
 * worker that cannot reach its gateway.
 */
package hitachi.csmb.checker.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gateway.GatewayStub;
import hitachi.csmb.checker.CsMbChecker;
import hitachi.csmb.checker.work.Iu;
import hitachi.csmb.checker.work.Worker;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import net.wimpi.modbus.ModbusCoupler;
import net.wimpi.modbus.procimg.Register;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs Worker against the gateway's stand-in in stubs/, loaded with its sample units 0, 1 and 17.
 */
public class WorkerTest {
    
    private static Worker worker;
    
    /**
     * Checks the condition every 50 ms and fails the test after 10 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException{
        long end = System.currentTimeMillis() + 10000;
        while (! condition.getAsBoolean()){
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
    
    private static boolean listening(){
        // A bare connect succeeds once the listener accepts on port 502; the socket closes at
        // once.
        try (Socket socket = new Socket("127.0.0.1", 502)){
            return true;
        }catch(IOException ex){
            return false;
        }
    }
    
    private static Register register(int id, int offset){
        // Each unit owns a block of 32 registers from 20000; unit 17 at offset 15 is register
        // 20000 + 544 + 15 = 20559.
        return ModbusCoupler.getReference().getProcessImage().getRegister(20000 + id * 32 + offset);
    }
    
    private static Iu unit(int id){
        return worker.getData().getUnits().get(id);
    }
    
    @BeforeClass
    public static void startGatewayAndWorker() throws Exception{
        GatewayStub.main(new String[] {"stubs/gateway/units.txt"});
        waitFor(WorkerTest::listening);
        worker = new Worker("127.0.0.1");
        worker.start();
        // Discovery is done once all three units from the file are in the worker's map.
        waitFor(() -> worker.getData().getUnits().size() == 3);
    }

    @Test
    public void discoveryFindsTheGivenUnits() throws Exception {
        // The keys must come back in ascending order.
        assertEquals(Arrays.asList(0, 1, 17), new ArrayList<>(worker.getData().getUnits().keySet()));
        assertEquals(0, unit(1).getOuAdd());
        assertEquals(1, unit(1).getIuAdd());
        assertEquals(1, unit(17).getOuAdd());
        assertEquals(0, unit(17).getIuAdd());
        assertEquals(-1, unit(17).getTOutdoor());
    }
    
    @Test
    public void pollingSeesAChangedRegister() throws Exception {
        // Changes unit 17's register at offset 15 behind the worker's back; the next poll must
        // show it as Tin.
        register(17, 15).setValue(31);
        waitFor(() -> unit(17).getTin() == 31);
    }
    
    @Test
    public void saveWritesTheSixSetValues() throws Exception {
        // Save goes through the shared CsMbChecker.worker, so it is set before any click.
        CsMbChecker.worker = worker;
        RcsPane pane = new RcsPane();
        pane.updateData(unit(17));
        RcsPaneTest.field(pane, 3).setText("1");
        RcsPaneTest.field(pane, 6).setText("warm");
        RcsPaneTest.button(pane, 0).doClick();
        // The Save failed on the word "warm", so the edit to field 3 is still pending when unit 17
        // is shown again.
        pane.updateData(unit(17));
        assertEquals("1", RcsPaneTest.field(pane, 3).getText());
        
        // These six values go to fields 3 to 8 and are expected at register offsets 3 to 8.
        int[] values = {0, 3, 1, 19, 2, 1};
        pane.updateData(unit(1));
        for (int i = 0; i < values.length; i ++){
            RcsPaneTest.field(pane, 3 + i).setText("" + values[i]);
        }
        RcsPaneTest.button(pane, 0).doClick();
        // Waits until the worker's next poll brings the written values back into its copy of unit
        // 1.
        waitFor(() -> Arrays.equals(values, new int[] {unit(1).getOnOffSet(), unit(1).getModeSet(),
                unit(1).getFanSet(), unit(1).getTempSet(), unit(1).getLouverSet(),
                unit(1).getCentralSet()}));
        for (int i = 0; i < values.length; i ++){
            assertEquals(values[i], register(1, 3 + i).getValue());
        }
        // the Save with a word in Temp sent nothing, so unit 17 keeps its values
        assertEquals(0, register(17, 3).getValue());
        assertEquals(26, register(17, 6).getValue());
    }
    
    @Test
    public void unreachableGatewayLeavesTheTableEmpty() throws Exception {
        Worker unreachable = new Worker("127.0.0.2");
        unreachable.start();
        unreachable.join(10000);
        assertFalse(unreachable.isAlive());
        CsMbChecker.worker = unreachable;
        SwingUtilities.invokeAndWait(() -> {
            DataPane pane = new DataPane();
            pane.actionPerformed(null);
            // A worker that found no units gives an empty table.
            assertEquals(0, DataPaneTest.table(pane).getRowCount());
        });
    }
}
