/*
 * Builds plain-text reports, one block per visible app or per registered label type, by resolving
 * a Backend from the given ReportSource through Koin and appending its lookup results, with each
 * block ending in a blank line.
 */
package app.core

import org.koin.core.component.get

// Lists every visible app with its intent, database and backend state.
suspend fun appReport(source: ReportSource): StringBuilder {
    val builder = StringBuilder()
    val backend = source.get<Backend>()
    val appProvider = source.get<AppListManager>()
    val apps = appProvider.collectVisibleApps()
    for (entry in apps) {
        // Any entry that is not a PageCacheEntry makes this cast throw ClassCastException, which
        // ends the whole report.
        val item: PageCacheEntry = entry as PageCacheEntry
        val label = item.label
        val className = item.component.className
        builder.append(label).append(" (").append(className).append("): [Intent: ")
            .append(backend.lookup(className, 1))
        builder.append("], [Database: ").append(backend.lookup(className, 2))
        builder.append("], [Backend: ").append(backend.lookup(className, 4))
        builder.append("]\n\n")
    }
    return builder
}

// Lists every registered label type with its local and backend entries.
suspend fun labelReport(source: ReportSource): StringBuilder {
    val builder = StringBuilder()
    for ((type, _) in LabelRegistry.getItemMap()) {
        // A null or non-collection lookup result throws ClassCastException here, and an empty
        // registry map returns an empty builder.
        val local = source.get<Backend>().lookup(type, 2) as Collection<*>
        val backendList = source.get<Backend>().lookup(type, 4) as Collection<*>
        builder.append(type).append(": [Local: ").append(local)
        builder.append("], [Backend: ").append(backendList)
        builder.append("]\n\n")
    }
    return builder
}
