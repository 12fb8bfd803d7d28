/*
 * Labels the company of a meta system's first system; an empty system list makes first() throw.
 */
package Y4

import company.CompanyNames
import meta.MetaSystem
import platform.PlatformCompanies

/** The name of the company that makes a meta system. */
object SystemManufacturers {
    @JvmStatic
    fun manufacturerOf(metaSystem: MetaSystem): String = CompanyNames.labelOf(PlatformCompanies.companyOf(metaSystem.systems.first()))
}
