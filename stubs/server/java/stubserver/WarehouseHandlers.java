package stubserver;

/**
 * Warehouse export side (export to a lower shop, to staff, staff returns, staff export detail).
 * The shared handlers serve every wsCode these screens send; this area adds its seed rows, merged
 * into the shared tables: data/warehouse_stock_trans.json (transaction 1237, the staff export note
 * that menu BCTONK opens) and data/warehouse_staff.json (staff 1232 of the Dar es Salaam branch,
 * the receiver of that note and a second staff member to export to).
 */
public class WarehouseHandlers implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        store.table("stock_trans").addAll(store.table("warehouse_stock_trans"));
        store.table("staff").addAll(store.table("warehouse_staff"));
    }
}
