package com.bririren.solarsmash.entries;

import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.model.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for merging a list of friends with the player accounts of this session into list entries
 */
public class EntryListBuilder
{
    /**
     * Order is fixed: friends in input order first, then unmatched accounts. A friend matching
     * several accounts gets one entry per account.
     */
    public static List<ListEntry> buildEntries(List<FriendInfo> friends, List<Player> accounts, String subjectId)
    {
        List<ListEntry> entries = new ArrayList<ListEntry>();
        List<String> outAccounts = new ArrayList<String>();

        // a friend matched by an account gets a named slot entry, otherwise an unresolved entry
        for (FriendInfo friend : friends)
        {
            boolean found = false;

            for (Player account : accounts)
            {
                if (matches(friend, account, subjectId))
                {
                    entries.add(new NamedSlotEntry(account.identity.idFor(subjectId), friend.title, account.label, account.slot, friend.name));
                    found = true;

                    // Matched ids are recorded so the second pass skips those accounts and none is
                    // listed twice.
                    outAccounts.add(account.identity.idFor(subjectId));
                }
            }
            if (!found)
            {
                entries.add(new UnresolvedEntry(friend.id, friend.title, friend.name));
            }
        }

        // accounts not matched by any friend get a plain slot entry
        for (Player account : accounts)
        {
            if (!outAccounts.contains(account.identity.idFor(subjectId)))
            {
                // Unmatched accounts get an empty title because no friend supplies one.
                entries.add(new SlotEntry(account.identity.idFor(subjectId), "", account.label, account.slot));
            }
        }

        return entries;
    }

    public static List<ListEntry> buildDefaultEntries(List<Player> accounts)
    {
        List<ListEntry> entries = new ArrayList<ListEntry>();
        for (Player account : accounts)
        {
            // Each account is keyed by its own default subject id instead of a shared one.
            entries.add(new SlotEntry(account.identity.idFor(account.identity.defaultSubjectId), "", account.label, account.slot));
        }
        return entries;
    }

    private static boolean matches(FriendInfo friend, Player ctrl, String subjectId)
    {
        // Throws if a friend id is null; the account id may be null without error.
        return friend.id.equals(ctrl.identity.idFor(subjectId));
    }
}
