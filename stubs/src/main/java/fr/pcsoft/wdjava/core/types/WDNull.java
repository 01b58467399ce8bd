// Stand-in for the unavailable fr.pcsoft.wdjava runtime: the Null value. Read, it is empty: "" as
// text, 0 as a number, False as a boolean; it equals any empty value.
package fr.pcsoft.wdjava.core.types;

public class WDNull extends WDTypeSimple
{
	public WDNull() { }

	@Override
	protected Nature getNature() { return Nature.NUL; }
	@Override
	public boolean isNull() { return true; }
	@Override
	public String getString() { return ""; }
	@Override
	public int getInt() { return 0; }
	@Override
	public long getLong() { return 0; }
	@Override
	public double getDouble() { return 0; }
	@Override
	public boolean getBoolean() { return false; }
}
