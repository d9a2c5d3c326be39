/*
 * Stand-in for the air-conditioning gateway, a device that is not rebuilt here. It is a Modbus TCP
 * slave on 127.0.0.1, port 502, and jamod's own slave classes do all the protocol work. It holds
 * registers 0 to 28191 (the 256 blocks of 32 from 20000), all 0 but for the units read from the
 * file named on the command line: one unit a line, its block id (0 to 255) and then the values of
 * its registers from offset 0 on, separated by spaces; values left out are 0. What a master writes
 * lands in the registers. Nothing else of a unit is simulated.
 */
package gateway;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.wimpi.modbus.ModbusCoupler;
import net.wimpi.modbus.net.ModbusTCPListener;
import net.wimpi.modbus.procimg.SimpleProcessImage;
import net.wimpi.modbus.procimg.SimpleRegister;

public class GatewayStub {

	/**
	 * @param args the units file
	 */
	public static void main(String[] args) throws Exception {
		SimpleProcessImage image = new SimpleProcessImage();
		for (int i = 0; i < 20000 + 256 * 32; i++) {
			image.addRegister(new SimpleRegister(0));
		}
		for (String line : Files.readAllLines(Paths.get(args[0]))) {
			String[] values = line.trim().split("\\s+");
			int block = 20000 + Integer.parseInt(values[0]) * 32;
			for (int i = 1; i < values.length; i++) {
				image.getRegister(block + i - 1).setValue(Integer.parseInt(values[i]));
			}
		}
		ModbusCoupler.getReference().setProcessImage(image);
		new ModbusTCPListener(3, InetAddress.getByName("127.0.0.1")).start();
	}
}
