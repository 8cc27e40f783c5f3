package com.bririren.solarsmash.entries;

public abstract class ListEntry
{
    public String key;
    public String title;

    public ListEntry(String key, String title)
    {
        this.key = key;        
        this.title = title;
    }

    public abstract boolean isResolved();
    public abstract String describe();    

    @Override
    public boolean equals(Object o)
    {
        // Keys are compared by reference, not by content, so two equal strings from different
        // sources do not match.
        return (o instanceof ListEntry && key == ((ListEntry)o).key && isResolved() == ((ListEntry)o).isResolved());
    }

    @Override
    public int hashCode()
    {
        // hashCode stays identity-based and does not follow equals, so hash-based collections
        // treat equal entries as distinct.
        return super.hashCode();
    }
}
