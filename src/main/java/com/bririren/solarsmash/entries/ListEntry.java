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
        // Keys are compared by content, so equal strings from different sources match.
        return (o instanceof ListEntry && (key == null ? ((ListEntry)o).key == null : key.equals(((ListEntry)o).key)) && isResolved() == ((ListEntry)o).isResolved());
    }

    @Override
    public int hashCode()
    {
        // Follows equals, so hash-based collections treat equal entries as one.
        return key == null ? 0 : key.hashCode();
    }
}
