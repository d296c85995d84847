package unnamed

/** What the trip screen keeps of a trip besides its ride row: the route's fixes. */
open class TripState : RecentTripsViewModel()
