package uicallbacks;

import android.content.Context;
import java.util.Date;

/**
 * A person shown with an avatar, a name and a short description (user info rows, reviews, chats).
 */
public interface ContentIdentifiable {
    String getUserName(Context ctx);

    String getUserLogo();

    String getFirstName(Context ctx);

    String getLastName(Context ctx);

    String getUserDescription(Date date, Context ctx);
}
