/*
 * Exposes the Android Context behind an implementing component through one method.
 */
package mobile.visuals.digitalt.lotust.contexts;

import android.content.Context;

public interface IBaseActivity
{
	Context getContext();
}
