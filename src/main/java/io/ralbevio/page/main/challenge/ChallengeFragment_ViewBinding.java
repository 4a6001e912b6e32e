package io.ralbevio.page.main.challenge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import io.ralbevio.R;

/**
 * Binds and releases the ChallengeFragment's MapView from the R.id.map view in the given root.
 * findRequiredViewAsType throws when that view is missing or of another type.
 */
public class ChallengeFragment_ViewBinding implements Unbinder {
  public ChallengeFragment target;

  public ChallengeFragment_ViewBinding(ChallengeFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ChallengeFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
