package tv.powr.liveschedule.domain.source

/**
 * The app-wide source of the live schedule rows; nothing reads from it yet.
 */
class LiveScheduleDataSource
