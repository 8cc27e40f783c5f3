/*
 * Slot entry that also holds a planet name, printed as the first line of describe. Equality
 * ignores that name and still compares only key and resolved state.
 */
package com.bririren.solarsmash.entries;

public class NamedSlotEntry extends SlotEntry
{
    private String planetName;

    public NamedSlotEntry(String key, String title, String label, int slot, String planetName)
    {
        super(key, title, label, slot);

        this.planetName = planetName;
    }

    public String describe()
    {
        return planetName + "\n" + super.describe();
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o);
    }
}
