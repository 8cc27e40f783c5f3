/*
 * Account entry that always counts as resolved. Its describe shows the label followed by the
 * registry name for its slot in brackets, so label "Home" gives "Home[" + name + "]".
 */
package com.bririren.solarsmash.entries;

import com.bririren.solarsmash.registry.TypeRegistry;

public class SlotEntry extends ListEntry
{
    public String label;
    private int slot;

    public SlotEntry(String key, String title, String label, int slot)
    {
        super(key, title);
        this.label = label;
        this.slot = slot;
    }

    public boolean isResolved()
    {
        return true;
    }
    
    public String describe()
    {
        return label + "[" + TypeRegistry.lookup(slot).name + "]";
    }
    
    @Override
    public boolean equals(Object o)
    {
        return super.equals(o);
    }
}
