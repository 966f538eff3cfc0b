/*
 * Loads icon packs by name through the pack source and routes each result either to a dialog shown
 * through the scheduler or to the custom icons object. Failures fall back rather than throw:
 * loadIconDrawable falls back to loadCustomIcons, and loadPackIcon falls back to loadPackList.
 * Pack lists and drawables are built on the Default and IO dispatchers before their dialogs are
 * handed to the scheduler.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconPackLoader(
    private val valueLazy: Lazy<IconPackState>,
    private val packCache: PackCache,
    private val source: PackSource,
    private val resolver: PackResolver,
    private val dispatcher: PackDispatcher,
    private val loader: PackLoader,
    private val keyProvider: KeyProvider,
    private val scheduler: DialogManager,
    private val fetcher: Fetcher,
    private val iconStore: DialogOwner,
    private val environment: Environment,
    @JvmField val errorHandler: ErrorHandler,
    private val errorChannel: ErrorChannel,
    private val settings: Settings
) {
    /**
     * Returns null when the fetch yields nothing or the pack resolves no key for this page;
     * otherwise it returns the loaded pack info.
     */
    suspend fun loadPackAsync(page: PageCacheEntry, packName: String): PackInfo? {
        val pack = (source as PackSourceImpl).fetch(packName) ?: return null
        return pack.resolveKey(page)?.let { pack.load(it) }
    }

    suspend fun loadCustomIcons(page: PageCacheEntry, packName: String, customIcons: CustomIcons) {
        // Unlike loadPackAsync, a missing pack is reported to the error channel rather than
        // returned as null.
        val pack = (source as PackSourceImpl).fetch(packName)
        if (pack != null) {
            customIcons.onPackLoaded(page, pack)
        } else {
            errorChannel.report(IllegalStateException("couldn't load pack with custom icons"))
        }
    }

    suspend fun loadPackList(page: PageCacheEntry, customIcons: CustomIcons) {
        // The selected pack name comes from the source and may be null; it is passed unchanged
        // into the list task and the dialog.
        val packName = (source as PackSourceImpl).keyProvider()
        val packLoader = loader as PackLoaderImpl
        // The pack list is built on Dispatchers.Default, and the dialog is posted only after the
        // list is complete.
        val packs = withContext(Dispatchers.Default, PackListTask(packName, packLoader, null))
        val dialog = PackListDialog(page, this, packName, packs, customIcons, 5)
        (scheduler as DialogManagerImpl).post(dialog)
    }

    suspend fun loadPackIcon(page: PageCacheEntry, customIcons: CustomIcons) {
        val packSource = source as PackSourceImpl
        // The pack is null when no name is selected or when the fetch for that name fails.
        val pack = packSource.keyProvider()?.let { packName -> packSource.fetch(packName) }
        if (pack != null) {
            scheduler.showDialog(
                PackDialog(
                    page,
                    pack,
                    this,
                    valueLazy.value,
                    customIcons,
                    environment.valueLazy,
                    environment.packCache,
                    environment.source,
                    environment.resolver,
                    environment.dispatcher,
                    environment.loader,
                    environment.keyProvider
                )
            )
            return
        }
        // No pack selected or it could not be fetched: fall back to the pack list
        loadPackList(page, customIcons)
    }

    suspend fun loadIconDrawable(
        customIcons: CustomIcons,
        page: PageCacheEntry,
        currentPackName: String,
        packName: String,
        config: HelpConfig
    ) {
        // The current pack is not reloaded; it goes straight to the custom icons
        val packInfo = if (packName == currentPackName) null else loadPackAsync(page, packName)
        // A null here means the names matched, or the fetch or key resolution failed. In every
        // case the custom icons path runs, and it reports an error only when the fetch itself
        // fails.
        if (packInfo == null) {
            loadCustomIcons(page, packName, customIcons)
            return
        }
        val errorTask = IconLoadErrorTask(this, page, null, 9)
        val style = IconStyle.from(page)
        // The drawable is built on Dispatchers.IO, and the icon dialog is shown only once it is
        // ready.
        val drawable = withContext(
            Dispatchers.IO,
            IconDrawableTask(packInfo, source, errorTask, dispatcher, style, resolver, null, 2)
        )
        scheduler.showIconDialog(IconDialog(config, this, packName, page, drawable, packInfo, customIcons, 2))
    }

    companion object {
        @JvmStatic
        fun showPackAction(host: MessageHost, loader: IconPackLoader, action: PackAction) {
            MessageHost.show(
                host,
                PackActionIcon(action),
                action.label(host.context),
                null,
                PackActionTask(loader, action, null, 7),
                null,
                500
            )
        }
    }
}
