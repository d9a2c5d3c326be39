/*
 * Polls a Modbus TCP gateway on its own thread and keeps a Data table of the units it finds. run
 * first connects, then scans 256 blocks of 32 registers from 20000 and keeps each block whose
 * first register is above zero as an Iu keyed by block index. It then loops forever, rereading
 * only the units found in that scan and writing out queued IuOrder requests after each pass.
 * Orders arrive through sendIuOrder and leave in arrival order.
 */
package hitachi.csmb.checker.work;

import java.util.Vector;

import net.wimpi.modbus.facade.ModbusTCPMaster;
import net.wimpi.modbus.procimg.Register;
import net.wimpi.modbus.procimg.SimpleRegister;

public class Worker extends Thread{

	Data data = new Data();
	/**
	 * Filled by sendIuOrder and drained by executeOrders; Vector methods are synchronized, so adds
	 * from another thread do not corrupt the list while the loop drains it.
	 */
	Vector<IuOrder> orders = new Vector<IuOrder>();
	private String ip;

	/**
	 * @return the data
	 */
	public Data getData() {
		return data;
	}
	/**
	 * @param data the data to set
	 */
	public void setData(Data data) {
		this.data = data;
	}
	
	
	public void sendIuOrder( IuOrder order )
	{
		orders.add( order );
	}
	
	public Worker( String ip )
	{
		this.ip = ip;
	}
	
	ModbusTCPMaster modbusMaster = null;
	

	
	public void run() {
		// If the connection fails, the thread ends without scanning or polling.
		try
		{
			modbusMaster = new ModbusTCPMaster(ip);
			modbusMaster.connect();
	
		}catch(Exception ex)
		{
			ex.printStackTrace();
			return;
		}
		try{

			// each unit occupies a block of 32 registers starting at 20000
			for (int i = 0; i < 256; i++) {				

				// Block i starts at 20000 + i*32, so block 2 starts at 20064 and block 255 at
				// 28160.
				Register[] rgs = modbusMaster.readMultipleRegisters(20000 + i * 32, 32);

				// A zero first register marks an empty slot, which gets no entry in the table.
				if( rgs != null && rgs.length > 0 && rgs[0].getValue() > 0)
				{
	
					Iu iu = new Iu();
					iu.setId( i ) ;
					iu.setOuAdd( rgs[1].getValue() );
					iu.setIuAdd( rgs[2].getValue() );
					setUnitData(iu, rgs);
					data.getUnits().put( iu.getId(), iu);
	
				}
			}
		}catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// This snapshot is taken once, so units missing from the first scan are never polled. An
		// exception midway through the scan keeps the units found before it.
		Iu[] ius = data.getUnitArray();
		for (int i = 0; i < ius.length; i++) {
			System.out.println( "Found Id: " + ius[i].getId() + " Ou: " + ius[i].getOuAdd() + " Iu: " + ius[i].getIuAdd() );	
		}
        while (true) {
        	
        	System.out.println( "Reading data" );
        	Register[] rgs;
        	for (int i = 0; i < ius.length; i++) {
        		try
        		{
					rgs = modbusMaster.readMultipleRegisters(20000 + ius[i].getId() * 32, 32);
		        	// A block whose first register has dropped to zero keeps its last values.
		        	if( rgs[0].getValue() > 0 )
					{
		        			setUnitData(ius[i], rgs);
						}
        		}catch (Exception ex)
                {
                	ex.printStackTrace();
                }
        		try {
					Thread.sleep(10);
				} 
        		catch (Exception e1) 
				{
					e1.printStackTrace();
				}

			}
        	// Orders are written only between polling passes, so a queued write waits for the
        	// current pass to finish.
        	executeOrders();
            try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

        }
	}

	private void executeOrders() {

		while ( orders.size() > 0 )
		{
			IuOrder order = orders.firstElement();
			sendOrder(order);
			// The order is removed whether or not sendOrder wrote it, so a failed write is not
			// retried.
			orders.remove(order);
		}
		
	}

	private boolean sendOrder(IuOrder order) {
		
		SimpleRegister[] rgs = new SimpleRegister[6];
		
		try{
			if( order == null )
				System.out.println("ORDER IS NULL!!!!!");
			rgs[0] = new SimpleRegister( order.getOnOffSet() );
			rgs[1] = new SimpleRegister( order.getModeSet() );
			rgs[2] = new SimpleRegister( order.getFanSet() );
			rgs[3]= new SimpleRegister( order.getTempSet() );
			rgs[4] = new SimpleRegister( order.getLouverSet() );
			rgs[5] = new SimpleRegister( order.getCentralSet() );
			// Offsets 3 to 8 are the same registers setUnitData reads into the Set fields.
			modbusMaster.writeMultipleRegisters(20000 + order.getId() * 32 + 3, rgs );
			return true;
		}catch (Exception ex)
        {
        	ex.printStackTrace();
        	return false;
        }

	}

	private void setUnitData(Iu iu, Register[] rgs) {
		// The short cast sign-extends each 16-bit value, so register 65535 becomes -1 and 32768
		// becomes -32768. Register 0 and offsets 28 to 31 are not stored.
		iu.setOuAdd( (short) rgs[1].getValue() );
		iu.setIuAdd( (short) rgs[2].getValue() );
		iu.setOnOffSet( (short) rgs[3].getValue());
		iu.setModeSet( (short) rgs[4].getValue() );
		iu.setFanSet( (short) rgs[5].getValue() );
		iu.setTempSet( (short) rgs[6].getValue() );
		iu.setLouverSet( (short) rgs[7].getValue() );
		iu.setCentralSet( (short) rgs[8].getValue() );
		iu.setOnOffRead( (short) rgs[9].getValue() );
		iu.setModeRead( (short) rgs[10].getValue() );
		iu.setFanRead( (short) rgs[11].getValue() ) ;
		iu.setTempRead( (short) rgs[12].getValue() );
		iu.setLouverRead( (short) rgs[13].getValue() );
		iu.setRcsGroup( (short) rgs[14].getValue() );
		iu.setTin( (short) rgs[15].getValue() );
		iu.setTout( (short) rgs[16].getValue() );
		iu.setTgas( (short) rgs[17].getValue() );
		iu.setTliquid( (short) rgs[18].getValue() );
		iu.setAlarm( (short) rgs[19].getValue() );
		iu.setCompStop( (short) rgs[20].getValue() );
		iu.setEv( (short) rgs[21].getValue() );
		iu.setStatus( (short) rgs[22].getValue() );
		iu.setDefrost( (short) rgs[23].getValue() );
		iu.setTOutdoor( (short) rgs[24].getValue() );
		iu.setPowerGroup( (short) rgs[25].getValue() );
		iu.setTimerDisabled( (short) rgs[26].getValue());
		iu.setOptions( (short) rgs[27].getValue() );
		
	}
	

}
