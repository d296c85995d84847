package unnamed

/**
 * The app's Remote Config settings block: fetched values may be refreshed once an hour.
 */
object SettingsInitializer : (RemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: RemoteConfigSettings.Builder) {
        // 3600 seconds is one hour; fetches sooner than that are served from the cached values.
        builder.setMinimumFetchIntervalInSeconds(3600)
    }
}
