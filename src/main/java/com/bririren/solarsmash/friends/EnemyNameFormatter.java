/*
 * Builds the bracketed opponent label: a null invitation or an empty invitee gives "[Awaiting
 * enemy]", and invitee "abc" gives "[abc]".
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.Invitation;

public class EnemyNameFormatter {
  public static String formatEnemyName(Invitation invitation) {
    if (invitation == null || invitation.invitee.isEmpty()) {
      return "[Awaiting enemy]";
    } else {
      return "[" + invitation.invitee + "]";
    }
  }
}
