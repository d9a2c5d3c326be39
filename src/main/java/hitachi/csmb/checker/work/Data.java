package hitachi.csmb.checker.work;

import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds the units found by Worker, keyed by id.
 */
public class Data {
	
	TreeMap<Integer, Iu> units; //unit list TreeMap sorted by ids

	/**
	 * @return the units
	 */
	public TreeMap<Integer, Iu> getUnits() {
		if ( units == null )
		{
			units  = new TreeMap<Integer, Iu>();
		}
		return units;
	}

	public Iu[] getUnitArray()
	{
		// Values come out in ascending id order. The array is a copy, so later puts do not appear
		// in it.
		return new Vector<Iu>( this.getUnits().values()).toArray(new Iu[0]);
	}
	
	/**
	 * @param units the units to set
	 */
	public void setUnits(TreeMap<Integer, Iu> units) {
		this.units = units;
	}
}
