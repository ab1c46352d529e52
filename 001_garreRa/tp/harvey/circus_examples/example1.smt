;;Example obligation for IntegrateHarey: every x in {1, 2} \cup {3} lies in 0..3
(benchmark example1
 :logic UNKNOWN
 :extrasorts (Int)
 :extrafuns ((x Int))
 :extrafuns ((singleton Int Int)
                 (union Int Int Int)
                 (cup Int Int Int)
                 (range Int Int Int))
 :extrapreds ((in Int Int))
 :assumption (forall (?x Int) (?a Int) (iff (in ?x (singleton ?a)) (= ?x ?a)))
 :assumption (forall (?x Int) (?a Int) (?b Int) (iff (in ?x (union ?a ?b)) (or (= ?x ?a) (= ?x ?b))))
 :assumption (forall (?x Int) (?a Int) (?b Int) (iff (in ?x (cup ?a ?b)) (or (in ?x ?a) (in ?x ?b))))
 :assumption (forall (?x Int) (?a Int) (?b Int) (iff (in ?x (range ?a ?b)) (and (<= ?a ?x) (<= ?x ?b))))
;;EXAMPLE
 :formula (not 
	(implies (in x (cup (union 1 2) (singleton 3))) (in x (range 0 3)))
)
)
