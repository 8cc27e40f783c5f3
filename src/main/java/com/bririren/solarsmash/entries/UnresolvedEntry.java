package com.bririren.solarsmash.entries;

/**
 * Entry for a friend that no account of this session matches
 */
public class UnresolvedEntry extends ListEntry
{
    private String text;

    /**
     * The key is the friend id, so an equal entry needs the same id reference and must be
     * unresolved.
     */
    public UnresolvedEntry(String key, String title, String text)
    {
        super(key, title);
        this.text = text;
    }

    public boolean isResolved()
    {
        return false;
    }
    
    public String describe()
    {
        return text;
    }

    @Override
    public boolean equals(Object o)
    {
        return super.equals(o);
    }
}
