/*
 * Binds each trip in a list to one row showing its image, date, time range, time of day, distance
 * and duration, and forwards row taps to a TripClickListener. The list and the listener are fixed
 * at construction. imperialUnits is the only mutable state and is read at bind time, so a caller
 * that changes it must rebind the rows, as RecentTripsFragment does with notifyDataSetChanged.
 * Each bind formats text in the device's default locale.
 */
package com.veltania.scooters.ui.main.recentTrips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Ride;
import unnamed.TripItemClickListener;
import unnamed.ViewHolderTripsBinding;

public final class TripsAdapter extends RecyclerView.Adapter {
  /**
   * Held as passed, not copied; getItemCount and binding read it directly, so changes to this list
   * need an adapter notification.
   */
  public final List<Ride> trips;
  public final TripClickListener listener;
  public final Context context;
  // true shows distances in miles, false in kilometres
  public boolean imperialUnits;

  public TripsAdapter(List trips, TripClickListener listener, Context context) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.trips = trips;
    this.listener = listener;
    this.context = context;
    // Rows show miles until the caller sets the flag.
    this.imperialUnits = true;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ViewHolderTripsBinding tripBinding = (ViewHolderTripsBinding) ViewDataBinding.V(LayoutInflater.from(parent.getContext()),
        R.layout.view_holder_trips, parent, null);
    Intrinsics.checkNotNullExpressionValue(tripBinding, "inflate(...)");
    return new TripViewHolder(tripBinding);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    TripViewHolder holder = (TripViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    Ride trip = trips.get(position);
    boolean imperialUnits = this.imperialUnits;
    Intrinsics.checkNotNullParameter(trip, "trip");
    TripClickListener listener = this.listener;
    Intrinsics.checkNotNullParameter(listener, "listener");
    Context context = this.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // New formatters are built on each bind; the pattern gives a full month name, a two-digit day
    // and a four-digit year in the default locale.
    Format dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
    DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
    Calendar startCalendar = Calendar.getInstance();
    long startTime = trip.startTime;
    startCalendar.setTimeInMillis(startTime);
    Calendar endCalendar = Calendar.getInstance();
    endCalendar.setTimeInMillis(trip.endTime);
    // Format the time range
    String startFormatted = timeFormat.format(startCalendar.getTime());
    String endFormatted = timeFormat.format(endCalendar.getTime());
    // imageBase64 must be non-null; an empty string means the trip has no image.
    int imageLength = trip.imageBase64.length();
    ViewHolderTripsBinding binding = holder.binding;

    // An empty image string leaves the image view empty, as a recycled row may hold another trip's.
    if (imageLength > 0) {
      String base64Str = trip.imageBase64;

      Intrinsics.checkNotNullParameter(base64Str, "base64Str");

      // Drops everything up to and including the first comma, such as a data-URI header; with no
      // comma, indexOf gives -1, so substring(0) keeps the whole string.
      String base64Image = base64Str.substring(StringsKt.indexOf(base64Str, ",", 0, false) + 1);
      Intrinsics.checkNotNullExpressionValue(base64Image, "substring(...)");
      // Malformed input throws IllegalArgumentException.
      byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
      Intrinsics.checkNotNullExpressionValue(imageBytes, "decode(...)");
      // BitmapFactory returns null for bytes it cannot decode, and the null check below then
      // throws.
      Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
      Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(...)");
      binding.tripImage.setImageBitmap(bitmap);
    } else {
      binding.tripImage.setImageDrawable(null);
    }

    // Set the date
    binding.dateText.setText(dateFormat.format(Long.valueOf(startTime)));

    // Set the time range
    String timeRange = context.getString(R.string.ride_time_range, startFormatted, endFormatted);
    binding.timeRangeText.setText(timeRange);

    Object[] formatArgs = new Object[1];
    // Pick the time of day for the subtitle
    Calendar rideCalendar = Calendar.getInstance();
    rideCalendar.setTimeInMillis(startTime);
    // Hours 6 to 11 give Morning, 12 to 17 give Afternoon, and all others, including 0 to 5, give
    // Evening; a 05:30 start reads Evening.
    int hourOfDay = rideCalendar.get(Calendar.HOUR_OF_DAY);
    String dayType = 6 <= hourOfDay && hourOfDay < 12 ? "Morning"
        : 12 <= hourOfDay && hourOfDay < 18 ? "Afternoon" : "Evening";
    formatArgs[0] = dayType;
    String subtitleText = context.getString(R.string.ride_subtitle, formatArgs);
    // Set the subtitle
    binding.subtitleText.setText(subtitleText);
    String distanceText;
    if (imperialUnits) {
      // The stored distance is shown in miles unchanged, with one decimal in the default locale's
      // format; 3.14 becomes 3.1 mi, placed on a new line inside the ride_distance text.
      distanceText = context.getString(R.string.ride_distance, "\n".concat(
          String.format("%.1f mi", Arrays.copyOf(new Object[]{Double.valueOf(trip.distance)}, 1))));
    } else {
      // Kilometres multiply the stored value by 1.60934: 3.14 gives 5.053, which is shown as 5.1
      // km.
      distanceText = context.getString(R.string.ride_distance, "\n".concat(String.format("%.1f km",
          Arrays.copyOf(new Object[]{Double.valueOf(trip.distance * 1.60934)}, 1))));
    }
    // Set the distance
    binding.distanceText.setText(distanceText);
    long duration = trip.duration;
    // toMinutes truncates, so 119,999 ms counts as 1 minute; 7,500,000 ms is 125 minutes, which
    // splits into 2 hours and 5 minutes.
    long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
    long hours = totalMinutes / 60;
    long remainingMinutes = totalMinutes % 60;

    // Format the duration text based on hours and minutes
    String durationFormat = hours > 0L ? "%d h %d" : "%d";

    String durationText;
    if (hours > 0L) {
      durationText = String.format(durationFormat, Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(remainingMinutes)}, 2));
    } else {
      durationText = String.format(durationFormat, Arrays.copyOf(new Object[]{Long.valueOf(remainingMinutes)}, 1));
    }

    durationText = context.getString(R.string.ride_duration, "\n".concat(durationText));
    // Set the duration
    binding.durationText.setText(durationText);

    // Each bind replaces the row's listener with one built from the current position and trip.
    binding.rootLayout.setOnClickListener(new TripItemClickListener(listener, position, 0, trip));
  }

  @Override
  public final int getItemCount() {
    return trips.size();
  }

  /**
   * Receives the trip of a tapped row.
   */
  public interface TripClickListener {

    void onTripClick(Ride trip);
  }


  /**
   * Keeps the row's binding so onBindViewHolder can set its views directly.
   */
  public static final class TripViewHolder extends RecyclerView.ViewHolder {

    public final ViewHolderTripsBinding binding;

    public TripViewHolder(ViewHolderTripsBinding binding) {
      super(binding.mRoot);
      this.binding = binding;
    }
  }
}
